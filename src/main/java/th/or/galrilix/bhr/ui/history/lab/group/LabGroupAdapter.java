/*
 * Binds a paged list of WaitStatus groups into rows inflated from item_lab_group, all of one body
 * view type. Each row's binding gets the click listener, its position, the item and the view
 * model, which the layout receives as its group variable.
 */
package th.or.galrilix.bhr.ui.history.lab.group;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.WaitStatus;
import app.databinding.GroupHistoryItemBinding;
import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import listener.ApmCardListener;

import th.or.galrilix.bhr.R;

public class LabGroupAdapter extends PagedListAdapter<WaitStatus, HeaderBindingViewHolder> {

  private final LabGroupViewModel viewModel;
  private ApmCardListener<WaitStatus> listener;

  LabGroupAdapter(final ApmCardListener<WaitStatus> listener,
      LabGroupViewModel viewModel) {
    super(DIFF_CALLBACK);
    this.viewModel = viewModel;
    this.listener = listener;
  }

  /**
   * Rows are matched by wait count, so DiffUtil treats two groups with the same count as one item.
   * Because areContentsTheSame returns false, every matched row is rebound on each submitted list.
   */
  private static DiffUtil.ItemCallback<WaitStatus> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<WaitStatus>() {

        @Override
        public boolean areItemsTheSame(WaitStatus oldWait, WaitStatus newWait) {
          return oldWait.getWaitCount() == newWait.getWaitCount();
        }

        @Override
        public boolean areContentsTheSame(WaitStatus oldWait, WaitStatus newWait) {
          return false;
        }
      };

  @Override
  public void onBindViewHolder(final HeaderBindingViewHolder holder, final int position) {
    final WaitStatus item = getItem(position);
    // A null item has not been loaded yet, and its row is left unbound.
    if (item != null) {
      final GroupHistoryItemBinding binding = (GroupHistoryItemBinding) holder.getBinding();
      binding.setViewModel(listener);
      binding.setPosition(position);
      binding.setWaitStatus(item);
      binding.setGroup(viewModel);
      // Applies the bindings now rather than on the next frame, so the row shows this item's
      // values as soon as it is bound.
      binding.executePendingBindings();
    }
  }

  @Override
  public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final GroupHistoryItemBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.item_lab_group,
        parent,
        false);

    return new HeaderBindingViewHolder(binding);
  }

  @Override
  public int getItemViewType(int position) {
    return ItemType.TYPE_BODY.getValue();
  }
}
