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

/**
 * Paged adapter for visits that starts a section header whenever the treatment grouping changes
 * from the previous row.
 */
public class HistoryListAdapter extends PagedListAdapter<Visit, HeaderBindingViewHolder> {

    private HistoryListViewModel viewModel;
    private ApmCardListener<Visit> listener;


    HistoryListAdapter(ApmCardListener<Visit> listener, HistoryListViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Two visits count as the same entry when their his ids are equal. getHisId must not be null
     * on the old item, or this throws.
     */
    static private DiffUtil.ItemCallback<Visit> diffCallback = new DiffUtil.ItemCallback<Visit>() {
        @Override
        public boolean b(Visit oldItem, Visit newItem) {
            return oldItem.getHisId().equals(newItem.getHisId());
        }

        @Override
        public boolean a(Visit oldItem, Visit newItem) {
            // Returns false for every pair, so no two visits ever pass this check.
            return false;
        }
    };


    @Override
    public void s(HeaderBindingViewHolder holder, int position) {
        final Visit item = D(position);

        int viewType = i(position);

        // A null item gets nothing bound, so the holder keeps its previous bindings.
        if (item != null) {
            CardBinding binding = (CardBinding) (holder.getBinding());

            // Both branches bind the same variables; only section rows also make itemSection
            // visible.
            if (viewType == ItemType.TYPE_SECTION.getValue()) {
                binding.itemSection.v().setVisibility(View.VISIBLE);
                binding.setItem(item);
                binding.setListener(listener);
                binding.setPosition(position);
                binding.setViewModel(viewModel);
                binding.q();
            } else {
                binding.setItem(item);
                binding.setListener(listener);
                binding.setPosition(position);
                binding.setViewModel(viewModel);
                binding.q();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder u(ViewGroup parent, int viewType) {
        CardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    /**
     * Row 0 is always a section. After that, a row is a section when S() or O() of getTreatmentAt
     * differs from the previous row. Null items on either side give a body row.
     */
    @Override
    public int i(int position) {
        final Visit item = D(position);

        if (position == 0) return ItemType.TYPE_SECTION.getValue();

        Visit prevItem = D(position - 1);
        if ((prevItem != null) && (item != null) && (prevItem.getTreatmentAt().S() != item.getTreatmentAt().S())) {
            return ItemType.TYPE_SECTION.getValue();
        }
        // The equal-S test always holds here, because a differing S already returned above.
        if ((prevItem != null) && (item != null) && (prevItem.getTreatmentAt().O() != item.getTreatmentAt().O()) && (prevItem.getTreatmentAt().S() == item.getTreatmentAt().S())) {
            return ItemType.TYPE_SECTION.getValue();
        }

        return ItemType.TYPE_BODY.getValue();
    }
}
