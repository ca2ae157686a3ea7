/*
 * Shows the allergy list screen. In onCreate it registers with the main activity and the view
 * model and starts the load. Once the view exists, setupViews attaches the adapter and observes
 * three LiveData values from the view model. The paged list switches between the list and the
 * loading layout, the status drives the refresh spinner and snackbars, and the last-update time
 * shows or hides the app bar subtitle. Pull-to-refresh sends a refresh back to the view model, and
 * scrollToTop lets the view model move the list.
 */
package app.allergic.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseFragment;
import app.data.model.Allergy;
import app.databinding.ListScreenBinding2;
import app.util.DisplayTextUtils;
import app.util.Result;
import app.util.SnackbarUtils;

import javax.inject.Inject;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

import org.threeten.bp.LocalDateTime;

public class AllergicFragment extends BaseFragment<ListScreenBinding2, AllergicViewModel> implements AllergicView {

    public static final String TAG = AllergicFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private AllergicViewModel viewModel;
    private ListScreenBinding2 binding;
    private AllergicAdapter adapter;

    /**
     * Runs from onViewCreated after binding is assigned. Observers are tied to the view lifecycle,
     * so they stop when the view is destroyed and are added again, with a new adapter, when the
     * view is recreated.
     */
    private void setupViews(){
        binding.swipeRefresh.setColorSchemeResources(R.color.mPrimaryGradientStart, R.color.mPrimaryGradientEnd, R.color.mPink);
        adapter = new AllergicAdapter(viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // onCreate runs before onViewCreated, so load has already replaced the paged-list
        // LiveData. Observing earlier would watch the empty placeholder, which never emits.
        viewModel.getPagedList().observe(getViewLifecycleOwner(), this::onListChanged);
        viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), this::onStatusChanged);
        viewModel.getLastUpdateLiveData().observe(getViewLifecycleOwner(), this::onLastUpdateChanged);
        binding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onListChanged(PagedList<Allergy> list){
        adapter.submitList(list);
        // An empty list hides the recycler and shows the loading layout, and the container enters
        // always. A non-empty list reverses this with plain scroll. The params are set back on the
        // view so the new flag takes effect.
        if(list.isEmpty()){
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.container.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            binding.container.setLayoutParams(params);
            binding.recyclerView.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }else{
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.container.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.container.setLayoutParams(params);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * RUNNING shows the spinner, and any other status stops it. A snackbar appears only for FAILED
     * with a non-empty message, for UNAVAILABLE and for SERVER_ERRORS. Other statuses, such as
     * success, only stop the spinner.
     */
    private void onStatusChanged(Result result){
        if(result!=null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.swipeRefresh.setRefreshing(true);
            } else {
                binding.swipeRefresh.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.connection_problem));
                }else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                }
            }
        }
    }

    /**
     * A null time hides the whole app bar. Otherwise the app bar is shown with the formatted
     * last-update subtitle.
     */
    private void onLastUpdateChanged(LocalDateTime apmType) {
        if(apmType!=null) {
            binding.appBar.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(DisplayTextUtils.getLastUpdateText(apmType, getBaseActivity()));
        }else{
            binding.appBar.setVisibility(View.GONE);
        }
    }

    private void onRefreshRequested(){
        viewModel.onRefresh();
    }

    public AllergicFragment() {
    }

    public static AllergicFragment newInstance() {
        return new AllergicFragment();
    }

    @Override
    public AllergicViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllergicViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getBaseActivity()).setAllergicFragment(this);
        viewModel.setView(this);
        viewModel.load();
    }

    /**
     * Jumps to the first row and expands the app bar, so the header is fully shown again.
     */
    @Override
    public void scrollToTop(){

        binding.recyclerView.scrollToPosition(0);
        binding.appBar.setExpanded(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "AllergicList", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        setupViews();
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allergic_consent;
    }

}
