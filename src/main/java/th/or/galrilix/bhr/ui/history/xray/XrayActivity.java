/*
 * Lists the radiology results of one treatment in a paged list with pull-to-refresh. onCreate
 * reads the "treatmentAt" and "fromOverView" extras, starts the view model with the treatment
 * value, and only then builds the toolbar and content. That order matters because start replaces
 * the view model's paged-list LiveData, which setupContent observes. Paged-list updates feed the
 * adapter and switch between the list and the empty view, and status updates drive the refresh
 * spinner and snackbars. fromOverview changes the title, the analytics screen name and, through
 * the adapter, whether section headers appear.
 */
package th.or.galrilix.bhr.ui.history.xray;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;

import app.databinding.AccountListBinding;

import app.data.model.Radiology;

import th.or.galrilix.bhr.R;

import app.util.Result;
import app.util.SnackbarUtils;

public class XrayActivity extends BaseActivity<AccountListBinding, XrayViewModel> {

    XrayViewModel presenter;

    private AccountListBinding binding;

    /**
     * Set in onCreate before setupToolbar and setupContent, which both read it.
     */
    private boolean fromOverview;
    private XrayAdapter adapter;

    private void setupContent() {
        binding.refreshLayout.setColorSchemeResources(R.color.mPrimaryGradientStart, R.color.mPrimaryGradientEnd, R.color.mPink);

        // The adapter gets the flag here and never sees a later change, so the flag must be final
        // by this point.
        adapter = new XrayAdapter(presenter, fromOverview);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(XrayActivity.this));

        // Must run after presenter.start, which swaps in the LiveData built from the store;
        // observing before that would attach to the empty placeholder.
        presenter.getPagedList().observe(XrayActivity.this, list -> onListChanged(list));
        presenter.getStatus().observe(XrayActivity.this, result -> onStatusChanged(result));
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        // Inserts the localized "x-ray results" name into the empty_list format string to build
        // the empty-view message.
        String emptyList = String.format(getString(R.string.empty_list), getString(R.string.xray_results));
        binding.titleText.setText(emptyList);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (fromOverview) {
                getSupportActionBar().setTitle(getString(R.string.overview) + " : " + getString(R.string.xray_results));
            } else {
                getSupportActionBar().setTitle(R.string.xray_results);
            }
        }
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void onListChanged(PagedList<Radiology> list) {
        adapter.submitList(list);

        // An empty list hides the recycler and shows the empty view; any rows swap them back.
        if (list.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void onStatusChanged(Result result) {
        // No value is posted before the first refresh, and a null value changes nothing on screen.
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(true);
            } else {
                binding.refreshLayout.setRefreshing(false);
                // A failure with an empty message shows no snackbar; the spinner is still stopped.
                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    // Statuses other than RUNNING and these three cases (for example success) only
                    // stop the spinner.
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), getString(R.string.connection_problem));
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    private void onRefresh() {
        // The spinner starts again once the view model posts RUNNING and stops when a later status
        // arrives.
        presenter.reload();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public XrayViewModel createViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        presenter.setView(this);

        Intent intent = getIntent();
        String treatmentAt = intent.getStringExtra("treatmentAt");
        // The key is spelled "fromOverView", and it defaults to false when the extra is absent.
        fromOverview = intent.getBooleanExtra("fromOverView", false);
        presenter.start(treatmentAt);

        setupToolbar();
        setupContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name depends on the entry point so the two uses are reported
        // separately.
        if (fromOverview) {
            getAnalytics().setCurrentScreen(this, "RadiusList", null);
        } else {
            getAnalytics().setCurrentScreen(this, "HistoryRadius", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_history_overview;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

}
