/*
 * Shows paged appointments as data-bound cards grouped by month. getItemViewType marks a row as a
 * section when it is the first row, or when its appointment month or year differs from the row
 * above. onBindViewHolder then shows the card's title part for section rows and binds the
 * appointment, click listener, position and list view model into the one card layout that every
 * row uses. DIFF_CALLBACK matches rows across page updates by appointment id.
 */
package appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Appointment;
import app.databinding.CardBinding2;
import listener.ApmCardListener;
import app.ui.binding.HeaderBindingViewHolder;
import content.item.ItemType;

import androidx.paging.PagedListAdapter;

import th.or.galrilix.bhr.R;

public class AppointmentAdapter extends PagedListAdapter<Appointment, HeaderBindingViewHolder> {

    /**
     * Bound into each card as its detail variable; every row shares this one view model instance.
     */
    private final AppointmentListViewModel listener;
    private ApmCardListener<Appointment> clickListener;

    AppointmentAdapter(ApmCardListener<Appointment> clickListener, AppointmentListViewModel listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.clickListener = clickListener;
    }

    /**
     * Static, so it already exists when the constructor hands it to the paging superclass. Two
     * rows are the same item when their appointment ids are equal.
     */
    private static DiffUtil.ItemCallback<Appointment> DIFF_CALLBACK = new DiffUtil.ItemCallback<Appointment>() {
        @Override
        public boolean areItemsTheSame(Appointment oldItem, Appointment newItem) {
            // The old item's appointment id must not be null, because equals is called on it.
            return oldItem.getAppointmentId().equals(newItem.getAppointmentId());
        }

        // Contents are never treated as equal, so items are always rebound
        @Override
        public boolean areContentsTheSame(Appointment oldItem, Appointment newItem) {
            return false;
        }
    };

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        Appointment item = getItem(position);
        int itemType = getItemViewType(position);
        // Paged lists can return null for placeholder rows that are not loaded yet; those rows are
        // left unbound.
        if (item != null) {
            CardBinding2 binding = (CardBinding2) holder.getBinding();
            if (itemType == ItemType.TYPE_SECTION.getValue()) {
                binding.titleBinding.getRoot().setVisibility(View.VISIBLE);
                binding.setCategory(item);
                binding.setItem(clickListener);
                binding.setPosition(position);
                binding.setDetail(listener);
                // Applies the bindings now instead of on the next frame, so a recycled card shows
                // the new row before it is measured.
                binding.executePendingBindings();
            } else {
                binding.setCategory(item);
                binding.setItem(clickListener);
                binding.setPosition(position);
                binding.setDetail(listener);
                binding.executePendingBindings();
            }

        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CardBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_appointment, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    /**
     * A row opens a new section if it is the first row, or if its appointment-at month or year differs
     * from the row above it.
     */
    @Override
    public int getItemViewType(int position) {

        Appointment item = getItem(position);
        if (position == 0) return ItemType.TYPE_SECTION.getValue();
        int abovePosition = position - 1;

        Appointment aboveItem = getItem(abovePosition);
        // If either row is null, the result is a body row. Example: the row above has month value
        // 4 and this row has 5 in the same year, so this row is a section; equal month and year
        // values give a body row.
        if (aboveItem != null && item != null &&
                (aboveItem.getAppointmentAt().getMonth() != item.getAppointmentAt().getMonth()
                || aboveItem.getAppointmentAt().getYear() != item.getAppointmentAt().getYear())) {
            return ItemType.TYPE_SECTION.getValue();
        }
        return ItemType.TYPE_BODY.getValue();
    }
}
