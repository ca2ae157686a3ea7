/*
 * Shows one laboratory group's results as a paged, pull-to-refresh list with an empty-state view
 * and a toolbar titled by the group name. onCreate reads the intent extras and asks the injected
 * LabViewModel to build its paged data, and only then wires the views, because setupViews observes
 * the LiveData that loadLabGroup creates. New result lists switch between the list and the empty
 * view, and status values drive the refresh spinner and snackbars. Here the fromOverView extra
 * only picks the analytics screen name, and it is also passed on to the view model.
 */
package th.or.galrilix.bhr.ui.history.lab.lab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.databinding.AccountListBinding;

import app.data.model.LabResult;

import th.or.galrilix.bhr.R;

import app.util.Result;
import app.util.SnackbarUtils;

public class LabActivity extends BaseActivity<AccountListBinding, LabViewModel> {

    /**
     * Package-private so LabActivityInjector can assign it; createViewModel returns this field, so
     * it stays null unless injection ran first.
     */
    LabViewModel viewModel;

    private boolean fromOverView;

    private LabVisitAdapter adapter;

    private AccountListBinding binding;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_history_overview;
    }


    @Override
    public LabViewModel createViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        viewModel.setView(this);
        String labGroupName = getIntent().getStringExtra("labGroupName");
        int labGroup = getIntent().getIntExtra("labGroup", 0);
        fromOverView = getIntent().getBooleanExtra("fromOverView", false);
        // Must run before setupViews, because reloadResults replaces the results LiveData and
        // observing earlier would attach to the discarded placeholder. A missing labGroup extra
        // falls back to 0.
        viewModel.loadLabGroup(labGroup, fromOverView);
        setupToolbar(labGroupName);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(fromOverView ) {
            getAnalytics().setCurrentScreen(this, "LabList", null);
        } else {
            getAnalytics().setCurrentScreen(this, "HistoryLab", null);
        }
    }

    private void setupViews() {
        binding.refreshLayout.setColorSchemeResources(R.color.mPrimaryGradientStart, R.color.mPrimaryGradientEnd, R.color.mPink);

        adapter = new LabVisitAdapter(viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.getResults().observe(this, this::showResults);
        viewModel.getStatus().observe(this, this::showStatus);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The empty_list string is a format pattern whose placeholder is filled with the
        // laboratory results label.
        String title = String.format(getString(R.string.empty_list), getString(R.string.laboratory_results));
        binding.titleText.setText(title);
    }

    private void setupToolbar(String labGroupName) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(labGroupName);
        }

        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void showResults(PagedList<LabResult> results) {
        adapter.submitList(results);
        // Runs on every new PagedList, so a refresh that brings back no rows shows the empty view
        // again.
        if (results.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void showStatus(Result result) {
        // A null status is ignored; RUNNING shows the spinner and any other status hides it before
        // a snackbar is chosen. A FAILED status with an empty message shows no snackbar.
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(true);
            } else {
                binding.refreshLayout.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED
                        && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), getString(R.string.connection_problem));
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    private void onRefresh() {
        viewModel.refresh();
        // The spinner is turned off at once; the swipe only invalidates the local data source and
        // shows no progress while it reloads.
        binding.refreshLayout.setRefreshing(false);
    }

    private void onNavigationClick(View v) {
        finish();
    }
}
