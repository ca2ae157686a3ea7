/*
 * Shows the refer list with pull-to-refresh and opens a detail screen when a card is clicked.
 * createViewModel builds the view model from the injected factory, and onCreate then registers the
 * fragment with it, so the factory must be injected and createViewModel must have run before
 * onCreate. onViewCreated binds the view model and calls setupViews, which creates the adapter and
 * observes the paged list and the load state for the view's lifetime. A refresh invalidates the
 * current data source; the new source's RUNNING state shows the spinner, and FAILED hides it and
 * shows its message in a toast.
 */
package refer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;

import app.databinding.FragmentReferBinding;

import listener.ApmCardListener;

import app.data.model.Refer;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.refer.detail.ReferDetailActivity;

import app.util.Result;
import app.util.Result.Status;

public class ReferListFragment extends
    BaseFragment<FragmentReferBinding, ReferViewModel>
    implements ApmCardListener<Refer> {
  /**
   * Package-private so ReferListFragmentMembersInjector can set it; createViewModel reads it.
   */
  ViewModelProvider.Factory viewModelFactory;

  private ReferAdapter adapter;
  private FragmentReferBinding binding;
  private ReferViewModel viewModel;

  private void setupViews() {
    binding.swipeRefreshLayout.setColorSchemeResources(R.color.mPrimaryGradientStart,
        R.color.mPrimaryGradientEnd,
        R.color.mPink);
    adapter = new ReferAdapter(this, this.viewModel, new DiffUtil.ItemCallback<Refer>() {
      @Override
      public boolean areItemsTheSame(Refer oldItem, Refer newItem) {
        // Two items are the same item when their refer ids match; equals is called on the old id,
        // so ids must not be null.
        return oldItem.getReferId().equals(newItem.getReferId());
      }

      @Override
      public boolean areContentsTheSame(Refer oldItem, Refer newItem) {
        // Returning false marks every matched item as changed, so each one is rebound whenever a
        // new list is submitted.
        return false;
      }
    });
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getBaseActivity()));
    // Observing with the view lifecycle drops these observers when the view is destroyed, so a
    // recreated view does not get them twice.
    this.viewModel.getPages()
        .observe(getViewLifecycleOwner(), refers -> submitRefers(refers));
    this.viewModel.getState()
        .observe(getViewLifecycleOwner(), result -> handleState(result));
    binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
  }

  private void submitRefers(PagedList<Refer> refers) {
    adapter.submitList(refers);
  }

  private void handleState(Result result) {
    // Only RUNNING shows the spinner; any other status, or a null result, hides it.
    if (result != null && result.getStatus() == Status.RUNNING) {
      binding.swipeRefreshLayout.setRefreshing(true);
    } else {
      binding.swipeRefreshLayout.setRefreshing(false);
      if (result != null && result.getStatus() == Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
        // Duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this.getBaseActivity(), result.getMessage(), 1)
            .show();
      }
    }
  }

  private void onRefresh() {
    // The paging library answers invalidation by creating a new data source, which reloads the
    // whole list.
    this.viewModel.invalidate();
  }

  @Override
  public ReferViewModel createViewModel() {
    this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ReferViewModel.class);
    return this.viewModel;
  }

  @Override
  public int getVariableId() {
    return 26;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_refer;
  }

  @Override
  public void onItemClick(Refer item, int position) {
    final Intent intent = new Intent(getActivity(), ReferDetailActivity.class);
    // The detail screen receives only the id, under the key referId.
    intent.putExtra("referId", item.getReferId());
    startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on createViewModel having already assigned the view model, or this line throws
    // NullPointerException.
    this.viewModel.setView(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.binding = this.getBinding();
    this.binding.setViewModel(this.viewModel);
    this.setupViews();
  }
}
