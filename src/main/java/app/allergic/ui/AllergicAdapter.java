/*
 * Paged RecyclerView adapter for allergy records that inflates the same item layout for every row
 * and binds each non-null record together with the shared view model. A row counts as a section
 * start when it is the first row or when its allergy type differs from the row above it. Only
 * section rows make the header toolbar visible.
 */
package app.allergic.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Allergy;
import app.databinding.MedicineBindingBase;
import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import th.or.galrilix.bhr.R;

public class AllergicAdapter extends PagedListAdapter<Allergy, HeaderBindingViewHolder> {

    /**
     * Items are matched by allergic id. Contents always compare as different, so any item kept
     * across a list diff is reported as changed and rebound.
     */
    private static DiffUtil.ItemCallback<Allergy> DIFF_CALLBACK = new DiffUtil.ItemCallback<Allergy>() {
        @Override
        public boolean areItemsTheSame(@NonNull Allergy oldItem, @NonNull Allergy newItem) {
            // The old item's allergic id must be non-null, or equals throws.
            return oldItem.getAllergicId().equals(newItem.getAllergicId())
                    ;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Allergy oldItem, @NonNull Allergy newItem) {
            return false;
        }
    };

    private AllergicViewModel viewModel;

    AllergicAdapter(AllergicViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public HeaderBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MedicineBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_allergic, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderBindingViewHolder holder, int position) {
        Allergy allergic = getItem(position);
        int itemType = getItemViewType(position);
        // getItem gives null for placeholders that are not loaded yet, and those rows are left
        // unbound until the data arrives.
        if (allergic != null) {
            MedicineBindingBase binding = (MedicineBindingBase) holder.getBinding();
            if(itemType == ItemType.TYPE_SECTION.getValue()) {
                // Both branches then bind the same presenter and view model and flush pending
                // bindings right away, so the row is drawn with its data in this pass.
                binding.toolbarBinding.getRoot().setVisibility(View.VISIBLE);
                binding.setPresenter(allergic);
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }
            else {
                binding.setPresenter(allergic);
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Allergy item = getItem(position);
        // The first row always opens a section.
        if(position == 0){
            return ItemType.TYPE_SECTION.getValue();
        }
        Allergy prev = getItem(position-1);
        // With types DA, DA, FA, row 1 is body and row 2 is a section. If either neighbour is
        // still a null placeholder, the row is treated as body.
        if(prev!=null && item!=null && !prev.getAllergicType().equals(item.getAllergicType())){
            return ItemType.TYPE_SECTION.getValue();
        }
        return ItemType.TYPE_BODY.getValue();
    }
}
