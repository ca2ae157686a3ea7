/*
 * Binds Refer items from a paged list into RecyclerView cards inflated from item_refer, giving
 * each card its item, the click listener, its position and the view model. getItemViewType reports
 * a section type for pending items and a body type for the rest. onCreateViewHolder inflates the
 * same layout for every view type, so the split only keeps the two kinds in separate recycling
 * pools.
 */
package refer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryCardBinding;

import content.item.ItemType;

import listener.ApmCardListener;

import app.data.model.Refer;

import th.or.galrilix.bhr.R;

public class ReferAdapter extends PagedListAdapter<Refer, RecyclerView.ViewHolder> {
  private ApmCardListener<Refer> clickListener;
  private final ReferViewModel viewModel;

  public ReferAdapter(final ApmCardListener<Refer> clickListener,
      final ReferViewModel viewModel,
      final DiffUtil.ItemCallback<Refer> diffCallback) {
    super(diffCallback);
    this.viewModel = viewModel;
    this.clickListener = clickListener;
  }

  @Override
  public int getItemViewType(int position) {
    final Refer item = getItem(position);
    if (item != null) {
      return item.isPending() ? ItemType.TYPE_SECTION.getValue() : ItemType.TYPE_BODY.getValue();
    }
    // A null item at this position falls back to view type 0.
    return 0;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder,
      final int position) {
    final Refer item = getItem(position);
    if (item != null) {
      // The cast holds because onCreateViewHolder only ever returns a ReferViewHolder.
      final ReferViewHolder itemHolder = (ReferViewHolder) holder;
      itemHolder.binding.setSummary(item);
      itemHolder.binding.setItem(clickListener);
      itemHolder.binding.setPosition(position);
      itemHolder.binding.setPrice(viewModel);
      // Applies the four variables now instead of on the next frame, so a recycled card is
      // measured with this item's data and not the previous one.
      itemHolder.binding.executePendingBindings();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
      final int viewType) {
    // attachToParent is false because RecyclerView attaches item views itself.
    final SummaryCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_refer, parent, false);
    return new ReferViewHolder(binding);
  }

  static class ReferViewHolder extends RecyclerView.ViewHolder {
    final SummaryCardBinding binding;

    ReferViewHolder(final SummaryCardBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
