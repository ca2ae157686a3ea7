/*
 * Binds Radiology rows from a paged list into item_x_ray layouts. Every view type uses the same
 * layout, and a section row differs only in that it makes the embedded section header visible.
 * getItemViewType decides the type for each position. Without fromOverview every row is a body.
 * With it, the first row and every row whose radiology date-time differs from the previous row's
 * are sections. The diff callback matches rows by radiology id and always reports their contents
 * as changed, so every matched row is bound again when a new list is submitted.
 */
package th.or.galrilix.bhr.ui.history.xray;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Radiology;

import app.databinding.XrayBinding;

import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import th.or.galrilix.bhr.R;

public class XrayAdapter extends PagedListAdapter<Radiology, HeaderBindingViewHolder> {

    private final XrayViewModel viewModel;
    private boolean fromOverview;
    private static DiffUtil.ItemCallback<Radiology> DIFF_CALLBACK = new DiffUtil.ItemCallback<Radiology>() {
        @Override
        public boolean areItemsTheSame(Radiology oldItem, Radiology newItem) {
            // getRadiologyId must be non-null on the old item, or equals throws.
            return oldItem.getRadiologyId().equals(newItem.getRadiologyId());
        }

        @Override
        public boolean areContentsTheSame(Radiology oldItem, Radiology newItem) {
            // Always false, so any row present in both lists counts as changed and is rebound.
            return false;
        }
    };

    XrayAdapter(XrayViewModel viewModel, boolean fromOverview) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.fromOverview = fromOverview;
    }

    @Override
    public void onBindViewHolder(HeaderBindingViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Placeholders that are not loaded yet come back as null, and those holders are left as
        // they are.
        Radiology radiology = getItem(position);
        if (radiology != null) {
            XrayBinding binding = (XrayBinding) holder.getBinding();
            // Section and body rows get the same item and view-model bindings; only the header
            // visibility is set in addition here.
            if (viewType == ItemType.TYPE_SECTION.getValue()) {
                binding.itemSection.getRoot().setVisibility(View.VISIBLE);
                binding.setItem(radiology);
                binding.setXray(viewModel);
                binding.executePendingBindings();
            } else {
                binding.setItem(radiology);
                binding.setXray(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types, so viewType is not used when inflating.
        XrayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_x_ray, parent, false);
        return new HeaderBindingViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Despite its name, this is the item at the current position; the previous row is read
        // below.
        Radiology itemBefore = getItem(position);
        // From the overview, a section header opens the list and each change of radiology date
        if (fromOverview) {
            if (position == 0) {
                return ItemType.TYPE_SECTION.getValue();
            } else {
                // Example with dates A, A, B: positions 0, 1, 2 give section, body, section.
                Radiology radiology = getItem(position - 1);
                // If either row is an unloaded placeholder, the row falls back to body.
                if (radiology != null && itemBefore != null) {
                    // Compares exact date-times, so two results on the same day at
                    // different times still get separate headers.
                    if (!radiology.getRadiologyAt().equals(itemBefore.getRadiologyAt())) {
                        return ItemType.TYPE_SECTION.getValue();
                    }
                }
                return ItemType.TYPE_BODY.getValue();
            }
        } else {
            return ItemType.TYPE_BODY.getValue();
        }
    }

}
