/*
 * Feeds pages of diagnoses to a RecyclerView, inflating one item layout for every row and binding
 * each loaded item together with the shared view model. In overview mode the first row, and every
 * row whose diagnosis month or year differs from the row above, is a section row that shows the
 * included toolbar as its header; otherwise every row is a body row.
 */
package th.or.galrilix.bhr.ui.history.diagnosis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.AbstractDiagnosisBinding;
import app.ui.binding.HeaderBindingViewHolder;
import content.item.ItemType;
import app.data.model.Diagnosis;

import th.or.galrilix.bhr.R;

public class DiagnosisAdapter extends PagedListAdapter<Diagnosis, HeaderBindingViewHolder> {

    private final DiagnosisViewModel presenter;
    private boolean fromOverView;

    /**
     * Rows are matched by diagnoseId, and areContentsTheSame returning false makes every matched
     * row count as changed, so it is rebound on each new list.
     */
    private static DiffUtil.ItemCallback<Diagnosis> DIFF_CALLBACK = new DiffUtil.ItemCallback<Diagnosis>() {
        @Override
        public boolean areItemsTheSame(Diagnosis oldItem, Diagnosis newItem) {
            return oldItem.getDiagnoseId().equals(newItem.getDiagnoseId());
        }

        @Override
        public boolean areContentsTheSame(Diagnosis oldItem, Diagnosis newItem) {
            return false;
        }
    };

    DiagnosisAdapter(DiagnosisViewModel presenter, boolean fromOverView) {
        super(DIFF_CALLBACK);
        this.presenter = presenter;
        this.fromOverView = fromOverView;
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        final Diagnosis diagnosis = getItem(position);
        int itemViewType = getItemViewType(position);
        // Paging placeholders come back as null and are left unbound.
        if (diagnosis != null) {
            AbstractDiagnosisBinding binding = (AbstractDiagnosisBinding) holder.getBinding();
            if (itemViewType == ItemType.TYPE_SECTION.getValue()) {
                binding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);
                binding.setViewModel(diagnosis);
                binding.setDiagnosis(presenter);
                binding.executePendingBindings();
            } else {
                binding.setViewModel(diagnosis);
                binding.setDiagnosis(presenter);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout serves both view types; only the header visibility set in
        // onBindViewHolder tells them apart.
        AbstractDiagnosisBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_diagnosis,
                parent,
                false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        Diagnosis item = getItem(position);
        // Outside overview mode every row is a body row.
        if (fromOverView) {
            if (position == 0) {
                return ItemType.TYPE_SECTION.getValue();
            } else {
                Diagnosis preItem = getItem(position - 1);
                // Both month and year are compared, so a row from the same month a year later
                // still starts a section; a null neighbour or item, such as an unloaded
                // placeholder, gives a body row.
                if (preItem != null && item != null && (preItem.getDiagnoseAt().getMonth() != item.getDiagnoseAt().getMonth()
                        || preItem.getDiagnoseAt().getYear() != item.getDiagnoseAt().getYear())) {
                    return ItemType.TYPE_SECTION.getValue();
                }
            }
        }
        return ItemType.TYPE_BODY.getValue();
    }
}
