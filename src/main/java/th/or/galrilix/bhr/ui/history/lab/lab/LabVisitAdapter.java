/*
 * Binds paged lab results to one row layout and marks where each lab profile group begins.
 * getItemViewType compares a row's profile id with the row above to label it a section or body
 * row. onBindViewHolder uses that label to show the group name or, for the first row only, keep
 * the value visible. Each row binds both the LabResult and the shared LabViewModel, whose
 * formatters the layout calls.
 */
package th.or.galrilix.bhr.ui.history.lab.lab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.LabResult;

import app.databinding.LabHistoryBinding;

import content.item.ItemType;

import th.or.galrilix.bhr.R;

import app.ui.binding.HeaderBindingViewHolder;

public class LabVisitAdapter extends PagedListAdapter<LabResult, HeaderBindingViewHolder> {

    private final LabViewModel viewModel;

    private static DiffUtil.ItemCallback<LabResult> diffCallback =
            new DiffUtil.ItemCallback<LabResult>() {
                @Override
                public boolean areItemsTheSame(LabResult oldItem, LabResult newItem) {
                    // Rows match by lab id; since areContentsTheSame always returns false, every
                    // matched row is rebound whenever a new list is submitted.
                    return oldItem.getLabId().equals(newItem.getLabId());
                }

                @Override
                public boolean areContentsTheSame(LabResult oldItem, LabResult newItem) {
                    return false;
                }
            };

    LabVisitAdapter(LabViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        LabResult current = getItem(position);
        int i = getItemViewType(position);
        // Placeholders for rows not yet loaded are null and are left unbound.
        if (current != null) {
            LabHistoryBinding binding = (LabHistoryBinding) holder.getBinding();
            // The first row keeps its value visible and shows the group name only when it has a
            // profile id.
            if (i == ItemType.TYPE_SECTION.getValue() && position == 0) {

                binding.labValueText.setVisibility(View.VISIBLE);
                if(current.getLabProfileId() == null) {
                    binding.labNameText.setVisibility(View.GONE);
                } else {
                    binding.labNameText.setVisibility(View.VISIBLE);
                }
                binding.setLabResult(current);
                binding.setLabViewModel(viewModel);
                binding.executePendingBindings();

            } else if (i == ItemType.TYPE_SECTION.getValue()) {
                if(current.getLabProfileId() == null) {
                    // Rows without a profile id get a fixed group label written onto the item
                    // object itself, so that LabResult keeps the new name.
                    current.setLabProfileName("อื่นๆ");
                }
                binding.labNameText.setVisibility(View.VISIBLE);
                binding.labValueText.setVisibility(View.GONE);
                binding.setLabResult(current);
                binding.setLabViewModel(viewModel);
                binding.executePendingBindings();

            }  else {
                binding.setLabResult(current);
                binding.setLabViewModel(viewModel);
                binding.executePendingBindings();
            }

        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LabHistoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_lab_visit, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        LabResult current = getItem(position);
        // Example with profile ids A, A, B, null, null: the rows come out section, body, section,
        // section, body. A null id after a non-null one starts a section, and so does a non-null
        // id after null, because equals against null is false. Unloaded neighbours give body rows.
        if (position == 0) {
            return ItemType.TYPE_SECTION.getValue();
        }
        LabResult previous = getItem(position - 1);

        if (previous == null || current == null) {
            return ItemType.TYPE_BODY.getValue();
        }
        if (previous.getLabProfileId() != null && current.getLabProfileId() == null) {
            return ItemType.TYPE_SECTION.getValue();
        }
        if (previous.getLabProfileId() == null && current.getLabProfileId() == null) {
            return ItemType.TYPE_BODY.getValue();
        }
        if (current.getLabProfileId().equals(previous.getLabProfileId())) {
            return ItemType.TYPE_BODY.getValue();
        }
        return ItemType.TYPE_SECTION.getValue();
    }

}
