/*
 * Binds paged Surgery records into item_surgery rows and can mark the first row of each month with
 * a visible header. getItemViewType decides between header and body by comparing each record's
 * surgery date with the record before it. onBindViewHolder shows the header only for the section
 * type. Every row uses the same layout and holder class, and rows are matched across list updates
 * by surgery id.
 */
package th.or.galrilix.bhr.ui.history.surgery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Surgery;
import app.databinding.SurgeryHistoryItemBinding;
import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import androidx.paging.PagedListAdapter;

import th.or.galrilix.bhr.R;

public class SurgeryAdapter extends PagedListAdapter<Surgery, HeaderBindingViewHolder> {

    private final SurgeryViewModel viewModel;
    /**
     * Set once in the constructor. When it is false every row is a body row and no header is
     * shown.
     */
    private boolean showSections = false;

    SurgeryAdapter(SurgeryViewModel viewModel,boolean showSections) {
        super(diffCallback);
        this.viewModel = viewModel;
        this.showSections = showSections;
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        Surgery item = getItem(position);
        int type = getItemViewType(position);
        // A null item is a paged-list placeholder and is left unbound.
        if (item != null) {
            SurgeryHistoryItemBinding binding = (SurgeryHistoryItemBinding) holder.getBinding();
            // Body rows never make the header visible. RecyclerView reuses a holder only for
            // positions of the same view type, so a holder bound as a section is not later rebound
            // as a body.
            if (type == ItemType.TYPE_SECTION.getValue()) {
                binding.header.getRoot().setVisibility(View.VISIBLE);
                binding.setDetails(item);
                binding.setHistory(viewModel);
                binding.executePendingBindings();
            } else {
                binding.setDetails(item);
                binding.setHistory(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SurgeryHistoryItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_surgery,
                        parent,
                        false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        Surgery current = getItem(position);
        if (showSections) {
            // The first row always opens a section.
            if (position == 0)
                return ItemType.TYPE_SECTION.getValue();

            // A new section starts whenever the month or year changes from the previous item.
            Surgery previous = getItem(position - 1);
            // Example: a March 2021 record following a February 2021 record has different months,
            // so it becomes a section. The same month and year gives a body row. If either
            // neighbour is still a null placeholder, the row falls through to body.
            if (previous != null && current != null && (previous.getSurgeryAt().getMonth() != current.getSurgeryAt().getMonth()
                    || previous.getSurgeryAt().getYear() != current.getSurgeryAt().getYear())) {
                return ItemType.TYPE_SECTION.getValue();
            }
        }
        return ItemType.TYPE_BODY.getValue();
    }

    private static DiffUtil.ItemCallback<Surgery> diffCallback = new DiffUtil.ItemCallback<Surgery>() {
        @Override
        public boolean areItemsTheSame(Surgery oldItem, Surgery newItem) {
            // Identity is the surgery id, so a record with the same id in a new list counts as the
            // same row.
            return oldItem.getSurgeryId().equals(newItem.getSurgeryId());
        }

        @Override
        public boolean areContentsTheSame(Surgery oldItem, Surgery newItem) {
            // Reporting every matched pair as changed makes the adapter rebind each kept row
            // whenever a new list is submitted.
            return false;
        }
    };

}
