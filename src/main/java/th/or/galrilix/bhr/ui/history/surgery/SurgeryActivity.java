/*
 * Shows a paged list of surgery records for one treatment date, taken from the "treatmentAt"
 * intent extra, with pull-to-refresh and snackbar messages. onCreate passes the date to
 * SurgeryViewModel, which builds the paged LiveData and may start a fetch. Only after that are the
 * toolbar and views set up, so the observers attach to the LiveData that was just built. The
 * "fromOverView" extra changes the toolbar title, the analytics screen name and whether the
 * adapter draws month headers. Result states from the view model drive the refresh spinner and the
 * messages.
 */
package th.or.galrilix.bhr.ui.history.surgery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.paging.PagedList;

import app.base.BaseActivity;
import app.databinding.AccountListBinding;
import app.data.model.Surgery;
import app.util.Result;
import app.util.SnackbarUtils;

import th.or.galrilix.bhr.R;

public class SurgeryActivity extends BaseActivity<AccountListBinding, SurgeryViewModel> {

    /**
     * Package-private so SurgeryInjector.injectViewModel can assign it. It must be set before
     * onCreate, which calls into it straight away.
     */
    SurgeryViewModel viewModel;
    private AccountListBinding binding;
    private SurgeryAdapter adapter;
    /**
     * Read from the intent in onCreate before setupToolbar and initViews, because both depend on
     * it.
     */
    private boolean fromOverView = false;


    private void initViews() {
        binding.refreshLayout.setColorSchemeResources(R.color.mPrimaryGradientStart,
                R.color.mPrimaryGradientEnd,
                R.color.mPink);
        // The overview flag is also the adapter's showSections switch, so month headers appear
        // only when the screen is opened from the overview.
        adapter = new SurgeryAdapter(viewModel,fromOverView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // getSurgeries returns the LiveData built in initTreatment, so this must run after that
        // call. Observing earlier would attach to the initial MutableLiveData, which loadSurgeries
        // replaces.
        viewModel.getSurgeries().observe(this,this::updateList);
        viewModel.getState().observe(this, this::handleState);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);

        String message = getString(R.string.empty_list);
        // Fills the empty_list format string with the surgery label to make the empty-state title.
        binding.titleText.setText(String.format(message, getString(R.string.surgery)));

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (fromOverView)
                getSupportActionBar().setTitle(getString(R.string.overview) + " : " + getString(R.string.surgery));
            else
                getSupportActionBar().setTitle(R.string.surgery);

        }
        toolbar.setNavigationOnClickListener(this::onNavigateUp);
    }

    private void updateList(PagedList<Surgery> items) {
        adapter.submitList(items);
        // An empty paged list hides the RecyclerView and shows the empty view; any items reverse
        // that.
        if (items.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void handleState(Result state) {
        if (state != null) {
            // RUNNING turns the spinner on. Every other status turns it off and then shows at most
            // one snackbar.
            if (state.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(true);
            } else {
                binding.refreshLayout.setRefreshing(false);
                // A FAILED result with an empty message only stops the spinner. SERVER_ERRORS
                // anchors its snackbar on the layout root, while the other cases use the toolbar
                // root.
                if (state.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(state.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), state.getMessage());
                } else if (state.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), getString(R.string.connection_problem));
                } else if (state.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    private void refreshData() {
        viewModel.onRefreshRequested();
    }

    private void onNavigateUp(View v) {
        finish();
    }

    @Override
    public SurgeryViewModel createViewModel() {
        // Returns the instance that SurgeryInjector assigned; nothing is constructed here.
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_history_overview;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        viewModel.setView(this);

        // The raw string goes straight to the view model, which formats it for the server request
        // and uses it unformatted for the local query and count.
        String date = getIntent().getStringExtra("treatmentAt");
        fromOverView = getIntent().getBooleanExtra("fromOverView",false);
        // Must come before initViews, because it replaces the LiveData that initViews observes.
        viewModel.initTreatment(date);


        setupToolbar();
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name is "SurgeryList" when opened from the overview and
        // "HistorySurgery" otherwise.
        if (fromOverView)
            getAnalytics().setCurrentScreen(this, "SurgeryList", null);
        else
            getAnalytics().setCurrentScreen(this, "HistorySurgery", null);
    }

}
