/*
 * Lists the medicines for one treatment time as a paged, pull-to-refresh list with an empty-state
 * view. onCreate reads treatmentAt and fromOverView from the intent and hands treatmentAt to the
 * injected MedicineViewModel, which builds the paged data and may start a server load. It then
 * wires the toolbar and the views that observe the view model's LiveData. fromOverView chooses the
 * toolbar title, the analytics screen name and whether the adapter groups rows into day sections.
 */
package th.or.galrilix.bhr.ui.history.medicine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AccountListBinding;

import app.data.model.Medicine;

import th.or.galrilix.bhr.R;

import app.util.Result;
import app.util.SnackbarUtils;

import app.base.BaseActivity;

public class MedicineActivity extends BaseActivity<AccountListBinding, MedicineViewModel> {

    /**
     * Package-private so MedicineActivityInjector can assign it; createViewModel returns it, so it
     * is null unless injected beforehand.
     */
    MedicineViewModel viewModel;

    private boolean fromOverView;

    private MedicineAdapter adapter;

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
    public MedicineViewModel createViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        viewModel.setView(this);
        String treatmentAt = getIntent().getStringExtra("treatmentAt");
        fromOverView = getIntent().getBooleanExtra("fromOverView", false);
        // Has to come before setupViews, because setTreatmentAt swaps in a new results LiveData
        // that the observers must attach to. fromOverView is read first because setupToolbar and
        // setupViews both use it.
        viewModel.setTreatmentAt(treatmentAt);
        setupToolbar();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(fromOverView) {
            getAnalytics().setCurrentScreen(this, "MedicineList", null);
        } else {
            getAnalytics().setCurrentScreen(this, "HistoryMedicine", null);
        }
    }

    private void setupViews() {
        binding.refreshLayout.setColorSchemeResources(R.color.mPrimaryGradientStart, R.color.mPrimaryGradientEnd, R.color.mPink);

        // Passing fromOverView as showSection turns on day headers only when the screen is opened
        // from the overview.
        adapter = new MedicineAdapter(viewModel, fromOverView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.getResults().observe(this, this::showResults);
        viewModel.getStatus().observe(this, this::showStatus);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        String title = String.format(getString(R.string.empty_list), getString(R.string.medical_supplies));
        binding.titleText.setText(title);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Overview entries prefix the title with the overview label and a colon separator.
            if (fromOverView) {
                getSupportActionBar().setTitle(getString(R.string.overview) + " : " + getString(R.string.medical_supplies));
            } else {
                getSupportActionBar().setTitle(R.string.medical_supplies);
            }
        }

        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void showResults(PagedList<Medicine> results) {
        adapter.submitList(results);
        if (results.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void showStatus(Result result) {
        // A null status is ignored; RUNNING shows the spinner and anything else hides it. FAILED
        // shows its message only when it is non-empty; UNAVAILABLE and SERVER_ERRORS show fixed
        // strings, and the latter is anchored on the root view rather than the toolbar.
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
        // The spinner is left to showStatus: loadMedicines posts RUNNING, and a later non-RUNNING
        // status from the reload clears it.
        viewModel.refresh();
    }

    private void onNavigationClick(View v) {
        finish();
    }
}
