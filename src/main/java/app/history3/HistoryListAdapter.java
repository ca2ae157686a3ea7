/*
 * Shows a paged list of Visit rows in a RecyclerView, with every row inflated from the one
 * item_history card layout. getItemViewType compares each visit's getTreatmentAt year and month
 * with the row before it, so the first row of each month becomes a section. onBindViewHolder then
 * shows the section header on those rows. Each bound card gets the visit, the click listener, its
 * position and the HistoryListViewModel, so the layout's bindings can reach both the listener and
 * the view model.
 */
package app.history3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import listener.ApmCardListener;

import app.data.model.Visit;
import app.databinding.CardBinding;
import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import th.or.galrilix.bhr.R;

public class HistoryListAdapter extends PagedListAdapter<Visit, HeaderBindingViewHolder> {

    private HistoryListViewModel viewModel;
    private ApmCardListener<Visit> listener;


    HistoryListAdapter(ApmCardListener<Visit> listener, HistoryListViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Two visits count as the same item when their getHisId values are equal. areContentsTheSame
     * returns false, so every matched row is rebound whenever a new list is submitted.
     */
    static private DiffUtil.ItemCallback<Visit> diffCallback = new DiffUtil.ItemCallback<Visit>() {
        @Override
        public boolean areItemsTheSame(Visit oldItem, Visit newItem) {
            return oldItem.getHisId().equals(newItem.getHisId());
        }

        @Override
        public boolean areContentsTheSame(Visit oldItem, Visit newItem) {
            return false;
        }
    };


    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        // getItem can return null for a paging placeholder that has not loaded yet, and such a row
        // is not bound here.
        final Visit item = getItem(position);

        int viewType = getItemViewType(position);

        if (item != null) {
            CardBinding binding = (CardBinding) (holder.getBinding());

            // Only section rows change the header sub-view's visibility. The other bindings are
            // the same in both branches.
            if (viewType == ItemType.TYPE_SECTION.getValue()) {
                binding.itemSection.getRoot().setVisibility(View.VISIBLE);
                binding.setItem(item);
                binding.setViewModel(listener);
                // The adapter position is passed as the section index.
                binding.setSectionIndex(position);
                binding.setDiagnosis(viewModel);
                binding.executePendingBindings();
            } else {
                binding.setItem(item);
                binding.setViewModel(listener);
                binding.setSectionIndex(position);
                binding.setDiagnosis(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here, so section and body rows share one layout and differ only in
        // what onBindViewHolder sets.
        CardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    /**
     * Row 0 is always a section. After that, a row is a section when getYear() or getMonth() of getTreatmentAt
     * differs from the previous row. Null items on either side give a body row.
     */
    @Override
    public int getItemViewType(int position) {
        final Visit item = getItem(position);

        if (position == 0) return ItemType.TYPE_SECTION.getValue();

        Visit prevItem = getItem(position - 1);
        // For example, a previous row dated in March and a current row in April of the same year
        // fail the year test and pass the month test below, so the current row is a section. Two
        // April rows of the same year fall through to a body row.
        if ((prevItem != null) && (item != null) && (prevItem.getTreatmentAt().getYear() != item.getTreatmentAt().getYear())) {
            return ItemType.TYPE_SECTION.getValue();
        }
        // The equal-getYear test always holds here, because a differing getYear already returned above.
        if ((prevItem != null) && (item != null) && (prevItem.getTreatmentAt().getMonth() != item.getTreatmentAt().getMonth()) && (prevItem.getTreatmentAt().getYear() == item.getTreatmentAt().getYear())) {
            return ItemType.TYPE_SECTION.getValue();
        }

        return ItemType.TYPE_BODY.getValue();
    }
}
