/*
 * Binds appointment rooms into data-bound rows for the room list. Although it extends
 * PagedListAdapter, it renders from the plain list passed to its constructor. Item count and
 * binding both read that list, and no paged list is submitted here. Each row is bound to the click
 * listener, its position, the view model as formatter, and the room.
 */
package appointment.room;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.ui.binding.ItemBindingViewHolder;
import app.databinding.ItemAppointmentRoomBinding;
import listener.ApmCardListener;
import app.data.model.AppointmentRoom;

import th.or.galrilix.bhr.R;

public class AppointmentRoomAdapter extends androidx.paging.PagedListAdapter<AppointmentRoom, ItemBindingViewHolder> {

    /**
     * Rooms count as the same item when their clinic location codes are equal. Contents always
     * compare as different.
     */
    private static DiffUtil.ItemCallback<AppointmentRoom> DIFF_CALLBACK = new DiffUtil.ItemCallback<AppointmentRoom>() {
        @Override
        public boolean areItemsTheSame(AppointmentRoom oldItem, AppointmentRoom newItem) {
            return oldItem.getClinicLct().equals(newItem.getClinicLct());
        }

        @Override
        public boolean areContentsTheSame(AppointmentRoom oldItem, AppointmentRoom newItem) {
            return false;
        }
    };
    private final AppointmentRoomViewModel viewModel;
    private ApmCardListener<AppointmentRoom> clickListener;
    private List<AppointmentRoom> items;

    /**
     * Keeps a reference to the given list; the fragment sorts that list before constructing the
     * adapter.
     */
    AppointmentRoomAdapter(ApmCardListener<AppointmentRoom> clickListener, AppointmentRoomViewModel viewModel, List<AppointmentRoom> items) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.clickListener = clickListener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ItemBindingViewHolder holder, int position) {
        AppointmentRoom item = this.items.get(position);
        ItemAppointmentRoomBinding itemBinding = (ItemAppointmentRoomBinding) holder.getBinding();
        itemBinding.setListener(clickListener);
        // The row's count variable receives the zero-based adapter position.
        itemBinding.setCount(position);
        itemBinding.setFormatter(viewModel);
        itemBinding.setAppointmentRoom(item);

        // Forces the bindings to apply now, so a recycled row shows the new room in this frame
        // rather than on the next binding pass.
        itemBinding.executePendingBindings();
    }

    @Override
    public ItemBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppointmentRoomBinding itemBinding =
                (ItemAppointmentRoomBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_appointment_room, parent, false);
        return new ItemBindingViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (items != null)
            return this.items.size();
        return 0;
    }
}
