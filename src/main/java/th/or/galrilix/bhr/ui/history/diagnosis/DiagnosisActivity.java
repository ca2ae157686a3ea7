/*
 * Lists the diagnoses recorded for one treatment time, passed in as the treatmentAt extra.
 * onCreate hands that time to the view model, which builds the paged list and starts the network
 * load. The list is then wired up so paged data fills the RecyclerView and network state drives
 * the pull-to-refresh spinner and snackbars. A fromOverView extra switches the title, the
 * analytics screen name and the adapter's month headers.
 */
package th.or.galrilix.bhr.ui.history.diagnosis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.databinding.AccountListBinding;
import app.data.model.Diagnosis;
import app.util.Result;
import app.util.SnackbarUtils;

import th.or.galrilix.bhr.R;

public class DiagnosisActivity extends BaseActivity<AccountListBinding, DiagnosisViewModel> {

    DiagnosisViewModel presenter;

    private AccountListBinding binding;
    private DiagnosisAdapter adapter;
    /**
     * Read from the intent in onCreate before the toolbar and adapter are built, since both depend
     * on it; defaults to false.
     */
    private boolean fromOverView;

    private void setupList() {
        binding.refreshLayout.setColorSchemeResources(
                R.color.mPrimaryGradientStart,
                R.color.mPrimaryGradientEnd,
                R.color.mPink);
        // The adapter copies fromOverView at construction, so the intent must already have been
        // read by now.
        this.adapter = new DiagnosisAdapter(presenter, fromOverView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getDiagnoses returns the LiveData built by setTreatmentAt, so this observe must come
        // after that call or it would watch the placeholder that gets replaced.
        presenter.getDiagnoses().observe(this, this::showDiagnoses);
        presenter.getNetworkState().observe(this, this::showNetworkState);
        this.binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The empty-list text is a format string whose placeholder is filled with the diagnosis
        // label.
        String text = String.format(getString(R.string.empty_list), getString(R.string.diagnosis));
        binding.titleText.setText(text);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (this.fromOverView) {
                getSupportActionBar().setTitle(getString(R.string.overview) + " : " + getString(R.string.diagnosis));
            } else {
                getSupportActionBar().setTitle(R.string.diagnosis);
            }
        }
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void showDiagnoses(PagedList<Diagnosis> diagnosisList) {
        // The list is submitted before the visibility check, so the adapter holds the empty list
        // as well when the empty view is shown.
        adapter.submitList(diagnosisList);
        if (diagnosisList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void showNetworkState(Result result) {
        // A null state is ignored and leaves the spinner as it is.
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(true);
            } else {
                // Any state other than running stops the spinner; a FAILED state with an empty
                // message stops it without a snackbar.
                binding.refreshLayout.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), getString(R.string.connection_problem));
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    // Unlike the two cases above, this snackbar is anchored on the root view
                    // rather than on the toolbar.
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public DiagnosisViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_history_overview;
    }

    private void onRefresh() {
        // Reruns the first-page load; the spinner stops again once the view model posts a state
        // other than running.
        presenter.refresh();
    }

    private void onBackClicked(View view) { finish(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        presenter.setView(this);
        // Null when absent; it goes straight to the view model, which uses it both as the local
        // query key and in the request.
        final String treatmentAt = getIntent().getStringExtra("treatmentAt");
        fromOverView = getIntent().getBooleanExtra("fromOverView", false);
        // Must come before setupList, since it replaces the diagnoses LiveData that setupList
        // observes.
        presenter.setTreatmentAt(treatmentAt);
        setupToolbar();
        setupList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name depends on how this screen was opened.
        if (fromOverView) {
            getAnalytics().setCurrentScreen(this, "DiagnoseList", null);
        } else {
            getAnalytics().setCurrentScreen(this, "HistoryDiagnose", null);
        }
    }
}
