/*
 * Lists the patient's lab dates as LabHeader rows split into yearly sections, with pull-to-refresh
 * and an empty state. onCreate initialises LabHeaderViewModel before building the toolbar and the
 * list, since init creates the paged list that setupRecyclerView observes. The status LiveData
 * drives the spinner and the snackbars. Tapping a date opens LabGroupActivity for that date.
 */
package th.or.galrilix.bhr.ui.history.lab.header;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.data.model.LabHeader;
import app.databinding.AccountListBinding;
import app.util.Result;
import app.util.SnackbarUtils;
import app.util.DateUtils;

import listener.ApmCardListener;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupActivity;

public class LabHeaderActivity extends BaseActivity<AccountListBinding, LabHeaderViewModel>
    implements ApmCardListener<LabHeader> {

  /**
   * Injected by LabHeaderActivityInjector. It must be set before onCreate calls setView and init
   * on it.
   */
  LabHeaderViewModel viewModel;
  private AccountListBinding binding;
  private LabHeaderAdapter adapter;

  private void setupRecyclerView() {
    binding.refreshLayout.setColorSchemeResources(
        R.color.mPrimaryGradientStart,
        R.color.mPrimaryGradientEnd,
        R.color.mPink);

    // The activity is the click listener, so row taps reach onItemClick.
    adapter = new LabHeaderAdapter(this, viewModel);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Observed only after viewModel.init has replaced the initial empty pagedList.
    viewModel.getPagedList()
        .observe(this, this::showLabHeaders);
    viewModel.getStatus()
        .observe(this, this::handleStatus);
    binding.refreshLayout.setOnRefreshListener(this::onRefresh);

    final String empty =
        String.format(getString(R.string.empty_list), getString(R.string.laboratory_results));
    binding.titleText.setText(empty);
  }

  private void setupToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // The title is fixed, because this screen has no date of its own.
      getSupportActionBar().setTitle(getString(R.string.overview) + " : " + getString(R.string.laboratory_results));
    }
    toolbar.setNavigationOnClickListener(this::onNavigateUp);
  }

  /**
   * Swaps the list for the empty view whenever a submitted PagedList has no items.
   */
  private void showLabHeaders(PagedList<LabHeader>  labs) {
    adapter.submitList(labs);
    if (labs.isEmpty()) {
      binding.recyclerView.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
    } else {
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.emptyView.setVisibility(View.GONE);
    }
  }

  /**
   * Uses the same mapping as LabGroupActivity. RUNNING shows the spinner, and anything else hides
   * it. FAILED with a message, UNAVAILABLE or SERVER_ERRORS add a snackbar. A null status is
   * ignored.
   */
  private void handleStatus(Result status) {
    if (status != null) {
      if (status.getStatus() == Result.Status.RUNNING) {
        binding.refreshLayout.setRefreshing(true);
      } else {
        binding.refreshLayout.setRefreshing(false);
        if (status.getStatus() == Result.Status.FAILED
                && !TextUtils.isEmpty(status.getMessage())) {
          SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), status.getMessage());
        } else if (status.getStatus() == Result.Status.UNAVAILABLE) {
          SnackbarUtils.showSnackbar(binding.toolbar.getRoot(),
                  getString(R.string.connection_problem));
        } else if (status.getStatus() == Result.Status.SERVER_ERRORS) {
          SnackbarUtils.showSnackbar(binding.getRoot(),
                  getString(R.string.cannot_connect_server));
        }
      }
    }
  }

  private void onRefresh() {
    viewModel.refresh();
  }

  private void onNavigateUp(View view) {
    finish();
  }

  @Override
  public int getVariableId() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_base_history_overview;
  }

  @Override
  public LabHeaderViewModel createViewModel() {
    return viewModel;
  }

  /**
   * Formats the header's date with dateOnlyFormatter, the format LabGroupActivity parses for its
   * title. With no treatmentAt extra, that screen takes its lab-date branch and passes
   * fromOverView as true to LabActivity.
   */
  @Override
  public void onItemClick(LabHeader item, int position) {
    Intent intent = new Intent(this, LabGroupActivity.class);
    intent.putExtra("lab_at", item.getLabAt().format(DateUtils.dateOnlyFormatter));
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getBinding();
    viewModel.setView(this);
    // init must come before setupRecyclerView, which observes the paged list that init creates.
    viewModel.init();
    setupToolbar();
    setupRecyclerView();
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().setCurrentScreen(this, "LabHeaderList", null);
  }
}
