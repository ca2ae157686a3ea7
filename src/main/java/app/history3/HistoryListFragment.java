/*
 * Screen that lists the patient's visit history from HistoryListViewModel in a swipe-to-refresh
 * RecyclerView. onCreate registers the fragment with MainActivity and starts the view model, which
 * needs createViewModel to have set the viewModel field first. onViewCreated then binds the views
 * and subscribes to the items and status LiveData. Each new paged list goes to the adapter and
 * switches between the list and an empty-state container, while status values drive the refresh
 * spinner and snackbars. The fragment is also the card click listener, which opens
 * HistoryDetailActivity for a visit, and it implements Scrollable.
 */
package app.history3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import listener.ApmCardListener;

import app.base.BaseFragment;
import app.data.model.Visit;
import app.databinding.RecyclerRefreshBinding;
import app.util.Result;
import app.util.SnackbarUtils;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.detail.HistoryDetailActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class HistoryListFragment extends BaseFragment<RecyclerRefreshBinding, HistoryListViewModel> implements Scrollable, ApmCardListener<Visit> {
    private HistoryListViewModel viewModel;
    private RecyclerRefreshBinding binding;
    private HistoryListAdapter adapter;

    /**
     * HistoryListFragment_MembersInjector sets this field, and createViewModel passes it to
     * ViewModelProviders, so injection has to happen before that call.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_visit;
    }

    private void setupViews() {
        binding.swipeRefresh.setColorSchemeResources(R.color.mPrimaryGradientStart,
                                          R.color.mPrimaryGradientEnd,
                                          R.color.mPink);

        // The adapter gets this fragment as its click listener and the view model for card
        // bindings, so viewModel must already be set here.
        adapter = new HistoryListAdapter(this, viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // init, called from onCreate, replaces the view model's items LiveData, so this observe
        // call has to come after it; otherwise it would watch the empty placeholder. Using the
        // view lifecycle owner ties both observers to this view.
        viewModel.getItems().observe(getViewLifecycleOwner(), this::showList);
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::showState);

        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);

    }

    private void showList(PagedList items) {
        // The list is submitted even when empty; an empty list hides the RecyclerView and shows
        // the container instead.
        adapter.submitList(items);

        if (items.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        }
        else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }
    }

    private void showState(Result result) {
        if (result != null) {
            // RUNNING shows the spinner, and any other status stops it. A snackbar appears only
            // for FAILED with a non-empty message, UNAVAILABLE or SERVER_ERRORS.
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.swipeRefresh.setRefreshing(true);
            }
            else {
                binding.swipeRefresh.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.connection_problem));
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    private void onRefresh() {
        // The spinner is not stopped here; it stops when the view model posts a non-RUNNING
        // status.
        viewModel.reload();
    }

    public static HistoryListFragment newInstance() {
        HistoryListFragment fragment = new HistoryListFragment();
        return fragment;
    }

    @Override
    public HistoryListViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryListViewModel.class);
        return viewModel;
    }

    @Override
    public void onItemClick(Visit visit, int position) {
        Intent intent = new Intent(getBaseActivity(), HistoryDetailActivity.class);
        // The detail screen gets the visit's getHisId under the key "historyId".
        intent.putExtra("historyId", visit.getHisId());
        startActivity(intent);
        getBaseActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getBaseActivity()).setHistoryFragment(this);
        viewModel.setView(this);
        viewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getAnalytics().setCurrentScreen(getBaseActivity(), "HistoryList", null);
    }

    @Override
    public void scrollToTop() {
        // This needs binding, so it only works after onViewCreated has run.
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding has to be set before setupViews, because every step there reads it.
        binding = getBinding();
        setupViews();
    }
}
