/*
 * Binds paged Medicine rows to one item layout and reveals a header view on rows that begin a new
 * section. getItemViewType decides the row kind by comparing with the previous row.
 * onBindViewHolder then shows the header for section rows before binding the item and the shared
 * MedicineViewModel, whose formatters the layout calls.
 */
package th.or.galrilix.bhr.ui.history.medicine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Medicine;

import app.databinding.MedicineItemBinding;

import content.item.ItemType;

import th.or.galrilix.bhr.R;

import app.ui.binding.HeaderBindingViewHolder;

/**
 * Medicines shown from the local store, optionally split into sections by
 * getMedicineAt().getDayOfMonth().
 */
public class MedicineAdapter extends PagedListAdapter<Medicine, HeaderBindingViewHolder> {

    private final MedicineViewModel viewModel;

    /**
     * Fixed at construction; MedicineActivity passes its fromOverView flag here.
     */
    private boolean showSection;

    private static DiffUtil.ItemCallback<Medicine> diffCallback =
            new DiffUtil.ItemCallback<Medicine>() {
                @Override
                public boolean areItemsTheSame(Medicine oldItem, Medicine newItem) {
                    // Rows match by medicine id; areContentsTheSame always returns false, so every
                    // matched row is rebound on each submitted list.
                    return oldItem.getMedicineId().equals(newItem.getMedicineId());
                }

                @Override
                public boolean areContentsTheSame(Medicine oldItem, Medicine newItem) {
                    return false;
                }
            };

    MedicineAdapter(MedicineViewModel viewModel, boolean showSection) {
        super(diffCallback);
        this.viewModel = viewModel;
        this.showSection = showSection;
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        int i = getItemViewType(position);
        Medicine medicine = getItem(position);
        // Null placeholders for unloaded rows are skipped.
        if(medicine != null) {
            MedicineItemBinding binding = (MedicineItemBinding) holder.getBinding();
            if (i == ItemType.TYPE_SECTION.getValue()) {
                // Only section rows change the header's visibility; body rows just bind the item.
                binding.titleText.getRoot().setVisibility(View.VISIBLE);
                binding.setItem(medicine);
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            } else {
                binding.setItem(medicine);
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MedicineItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_medicine, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    /**
     * With showSection off, every row is a body row. Otherwise row 0 starts a section, and so does
     * each row whose getDayOfMonth() differs from the previous row's. Unloaded neighbours count as body
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        Medicine current = getItem(position);
        if(showSection) {
            if (position == 0) {
                return ItemType.TYPE_SECTION.getValue();
            }

            Medicine previous = getItem(position - 1);
            // Only the day of month is compared, so neighbouring rows with the same day number in
            // different months share a section: the 5th of one month followed by the 5th of the
            // next gives a body row.
            if (previous != null && current != null && previous.getMedicineAt().getDayOfMonth() != current.getMedicineAt().getDayOfMonth()) {
                return ItemType.TYPE_SECTION.getValue();
            }
        }

        return ItemType.TYPE_BODY.getValue();
    }

}
