/*
 * Binds paged VaccineRecord rows into item_vaccine layouts and can mark the first row of each
 * month with a visible header. getItemViewType compares each record's vaccination date with the
 * record before it to choose between section and body. onBindViewHolder makes the included header
 * visible only for sections. Every row uses one layout and holder class, and rows are matched
 * across list updates by vaccine id.
 */
package th.or.galrilix.bhr.ui.history.vaccine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.VaccineRecord;
import app.databinding.AbstractVaccineBinding;
import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import androidx.paging.PagedListAdapter;

import th.or.galrilix.bhr.R;

public class VaccineAdapter extends PagedListAdapter<VaccineRecord, HeaderBindingViewHolder> {

    private final VaccineViewModel viewModel;
    /**
     * Fixed at construction. When it is false every row is a body row.
     */
    private boolean showSections = false;

    VaccineAdapter(VaccineViewModel viewModel,boolean showSections) {
        super(diffCallback);
        this.viewModel = viewModel;
        this.showSections = showSections;
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        int type = getItemViewType(position);
        VaccineRecord item = getItem(position);
        // A null item is a paged-list placeholder and is left unbound.
        if (item != null) {
            AbstractVaccineBinding binding = (AbstractVaccineBinding) holder.getBinding();
            // Only section rows make the header visible. RecyclerView reuses a holder only for
            // positions of the same view type, so a section holder is not later rebound as a body.
            if (type == ItemType.TYPE_SECTION.getValue()) {
                binding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);
                binding.setViewModel(item);
                // The record goes to the binding's viewModel variable and the view model goes to
                // its vaccine variable, following the layout's variable names.
                binding.setVaccine(viewModel);
                binding.executePendingBindings();
            } else {
                binding.setViewModel(item);
                binding.setVaccine(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractVaccineBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_vaccine,
                        parent,
                        false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        VaccineRecord current = getItem(position);
        if (showSections) {
            // The first row always opens a section.
            if (position == 0)
                return ItemType.TYPE_SECTION.getValue();

            // A new section starts whenever the year, or the month within the same year, changes.
            VaccineRecord previous = getItem(position - 1);
            // Example: May 2021 following May 2020 has the same month but a different year, so it
            // becomes a section here. A null neighbour skips both checks and gives a body row.
            if (previous != null && current != null && previous.getVaccineAt().getYear() != current.getVaccineAt().getYear()) {
                return ItemType.TYPE_SECTION.getValue();
            }
            // Example: March 2021 following February 2021 differs only in month. Together the two
            // checks give a section whenever the month or the year changes.
            if (previous != null && current != null && previous.getVaccineAt().getMonth() != current.getVaccineAt().getMonth() && previous.getVaccineAt().getYear() == current.getVaccineAt().getYear()) {
                return ItemType.TYPE_SECTION.getValue();
            }
        }

        return ItemType.TYPE_BODY.getValue();
    }

    private static DiffUtil.ItemCallback<VaccineRecord> diffCallback = new DiffUtil.ItemCallback<VaccineRecord>() {
        @Override
        public boolean areItemsTheSame(VaccineRecord oldItem, VaccineRecord newItem) {
            // Identity is the vaccine id, so a record with the same id in a new list counts as the
            // same row.
            return oldItem.getVaccineId().equals(newItem.getVaccineId());
        }

        @Override
        public boolean areContentsTheSame(VaccineRecord oldItem, VaccineRecord newItem) {
            // Reporting every matched pair as changed makes the adapter rebind each kept row
            // whenever a new list is submitted.
            return false;
        }
    };
}
