/*
 * Binds a paged list of LabHeader dates into item_lab_header rows and splits them into yearly
 * sections. getItemViewType marks as a section the first row and each row whose year differs from
 * the row above. onBindViewHolder shows the header toolbar on section rows. Both types share one
 * layout and one holder class.
 */
package th.or.galrilix.bhr.ui.history.lab.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.data.model.LabHeader;
import app.databinding.ImageTextBinding;
import app.ui.binding.HeaderBindingViewHolder;

import content.item.ItemType;

import listener.ApmCardListener;

import th.or.galrilix.bhr.R;

public class LabHeaderAdapter extends PagedListAdapter<LabHeader, HeaderBindingViewHolder> {

  private final LabHeaderViewModel viewModel;
  private ApmCardListener<LabHeader> listener;

  LabHeaderAdapter(final ApmCardListener<LabHeader> listener,
      LabHeaderViewModel viewModel) {
    super(DIFF_CALLBACK);
    this.viewModel = viewModel;
    this.listener = listener;
  }

  /**
   * Rows are matched by lab date. Because areContentsTheSame returns false, every matched row is
   * rebound on each submitted list.
   */
  private static DiffUtil.ItemCallback<LabHeader> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<LabHeader>() {

        @Override
        public boolean areItemsTheSame(LabHeader oldLabHeader, LabHeader newLabHeader) {
          return oldLabHeader.getLabAt().equals(newLabHeader.getLabAt());
        }

        @Override
        public boolean areContentsTheSame(LabHeader oldLabHeader, LabHeader newLabHeader) {
          return false;
        }
      };

  @Override
  public void onBindViewHolder(final HeaderBindingViewHolder holder,
      final int position) {
    final LabHeader item = getItem(position);
    final int viewType = getItemViewType(position);
    // A null item has not been loaded yet, and its row is left unbound.
    if (item != null) {
      final ImageTextBinding binding = (ImageTextBinding) holder.getBinding();
      // Section rows make the header toolbar inside the row visible before binding.
      if (viewType == ItemType.TYPE_SECTION.getValue()) {
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.setItem(item);
        binding.setViewModel(listener);
        binding.setPosition(position);
        binding.executePendingBindings();
      } else {
        binding.setViewModel(listener);
        binding.setPosition(position);
        binding.setItem(item);
        binding.executePendingBindings();
      }
    }
  }

  @Override
  public HeaderBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final ImageTextBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.item_lab_header,
        parent,
        false);

    return new HeaderBindingViewHolder(binding);
  }

  @Override
  public int getItemViewType(int position) {
    final LabHeader labHeader = getItem(position);
    if (position == 0) {
      return ItemType.TYPE_SECTION.getValue();
    } else {
      // A new section starts where the lab date's year changes
      final LabHeader previousLabHeader = getItem(position - 1);
      if (previousLabHeader != null
              && labHeader != null
              && previousLabHeader.getLabAt().getYear()
              != labHeader.getLabAt().getYear()) {
        return ItemType.TYPE_SECTION.getValue();
      } else {
        return ItemType.TYPE_BODY.getValue();
      }
    }
  }
}
