/*
 * Shows a pull-to-refresh, paged list of appointments, either old or current according to the
 * IS_OLD argument. The fragment wires its binding to AppointmentListViewModel's LiveData: the
 * paged list toggles the empty layout, the load state drives the spinner and snackbars, and the
 * last-update date fills the app bar title. It also implements AppointmentView, whose callbacks
 * the view model calls to hide or show the retry button, reload, open the online booking screen or
 * show errors. onCreate() needs viewModel already created, and anything touching binding needs
 * onViewCreated() to have run first.
 */
package appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseFragment;

import app.databinding.AbstractRecyclerRefreshBinding;

import listener.ApmCardListener;

import app.data.model.Appointment;

import androidx.paging.PagedList;

import th.or.galrilix.bhr.ui.appointment.detail.AppointmentDetailActivity;
import th.or.galrilix.bhr.ui.appointment.online.AppointmentOnlineActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;

import app.util.DisplayTextUtils;
import app.util.Result;
import app.util.SnackbarUtils;

import org.threeten.bp.LocalDateTime;

public class AppointmentListFragment extends BaseFragment<AbstractRecyclerRefreshBinding, AppointmentListViewModel> implements AppointmentView, ApmCardListener<Appointment> {
    private AppointmentAdapter adapter;
    private AbstractRecyclerRefreshBinding binding;
    /**
     * Set only through setLoading() and passed to the online booking screen as the BadgeShow
     * extra.
     */
    private boolean badgeShown;
    /**
     * Defaults to false when the fragment was created without arguments.
     */
    private boolean isOld;
    /**
     * Must be assigned before createViewModel() runs, since ViewModelProviders builds the view
     * model through it.
     */
    ViewModelProvider.Factory viewModelFactory;
    private AppointmentListViewModel viewModel;

    /**
     * Observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * added again when a new view is created.
     */
    private void setupViews() {
        this.binding.refreshLayout.setColorSchemeResources(th.or.galrilix.bhr.R.color.mPrimaryGradientStart, th.or.galrilix.bhr.R.color.mPrimaryGradientEnd, th.or.galrilix.bhr.R.color.mPink);
        this.adapter = new AppointmentAdapter(this, this.viewModel);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The view model replaces its paged list LiveData in init(), which onCreate() calls before
        // this runs, so the observer is attached to the final instance.
        this.viewModel.getPagedList().observe(getViewLifecycleOwner(), pagedList -> AppointmentListFragment.this.updateList(pagedList));
        this.viewModel.getLoadState().observe(getViewLifecycleOwner(), result -> AppointmentListFragment.this.showLoadState(result));
        this.viewModel.getAppointmentSelection().observe(getViewLifecycleOwner(), date -> AppointmentListFragment.this.showDate(date));
        this.binding.refreshLayout.setOnRefreshListener(() -> AppointmentListFragment.this.onRefresh());
    }

    /**
     * An empty page hides the recycler view and shows the content layout, while a non-empty one
     * does the reverse; 8 and 0 are View.GONE and View.VISIBLE. The empty layout's app bar scroll
     * flags are switched in both branches.
     */
    private void updateList(PagedList<Appointment> appointments) {
        this.adapter.submitList(appointments);
        if (appointments.isEmpty()) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) this.binding.emptyLayout.getLayoutParams();
            params.setScrollFlags(4);
            this.binding.emptyLayout.setLayoutParams(params);
            this.binding.recyclerView.setVisibility(8);
            this.binding.contentLayout.setVisibility(0);
            return;
        }
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) this.binding.emptyLayout.getLayoutParams();
        params.setScrollFlags(1);
        this.binding.emptyLayout.setLayoutParams(params);
        this.binding.recyclerView.setVisibility(0);
        this.binding.contentLayout.setVisibility(8);
    }

    /**
     * A null result is ignored. RUNNING only starts the spinner, and every other status stops it.
     * FAILED with an empty message, and any status not listed here, shows no snackbar.
     */
    private void showLoadState(Result result) {
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                this.binding.refreshLayout.setRefreshing(true);
                return;
            }
            this.binding.refreshLayout.setRefreshing(false);
            if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                SnackbarUtils.showSnackbar(this.binding.getRoot(), result.getMessage());
                this.binding.retryButton.setVisibility(8);
            } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                SnackbarUtils.showSnackbar(this.binding.getRoot(), getString(th.or.galrilix.bhr.R.string.connection_problem));
                this.binding.retryButton.setVisibility(8);
            } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                SnackbarUtils.showSnackbar(this.binding.getRoot(), getString(th.or.galrilix.bhr.R.string.cannot_connect_server));
                this.binding.retryButton.setVisibility(8);
            }
        }
    }

    /**
     * A null date, which is the value until the view model posts a last update, hides the whole
     * app bar.
     */
    private void showDate(LocalDateTime date) {
        if (date != null) {
            this.binding.appBar.setVisibility(0);
            this.binding.titleText.setText(DisplayTextUtils.getLastUpdateText(date, getBaseActivity()));
            return;
        }
        this.binding.appBar.setVisibility(8);
    }

    private void onRefresh() {
        this.viewModel.refreshView();
    }

    public static AppointmentListFragment newInstance(boolean old) {
        AppointmentListFragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate().
        bundle.putBoolean("IS_OLD", old);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only stores the flag; nothing in the UI changes until showContent() reads it.
     */
    @Override
    public void setLoading(boolean loading) {
        this.badgeShown = loading;
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return th.or.galrilix.bhr.R.layout.fragment_present;
    }

    @Override
    public AppointmentListViewModel createViewModel() {
        this.viewModel = (AppointmentListViewModel) ViewModelProviders.of(this, this.viewModelFactory).get(AppointmentListViewModel.class);
        return this.viewModel;
    }

    /**
     * Scrolls to the top and expands the app bar before reloading, so the refreshed list is seen
     * from its first item.
     */
    @Override
    public void showEmpty() {
        this.binding.recyclerView.scrollToPosition(0);
        this.binding.appBar.setExpanded(true);
        this.viewModel.refresh();
    }

    @Override
    public void hideEmpty() {
        // The view model calls this when the clinic list is non-empty, and onRetry() when it is
        // empty.
        this.binding.retryButton.setVisibility(0);
    }

    @Override
    public void onItemClick(Appointment appointment, int position) {
        Intent intent = new Intent(getActivity(), AppointmentDetailActivity.class);
        intent.putExtra("appointmentId", appointment.getAppointmentId());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getBaseActivity()).setAppointmentFragment(this);
        if (getArguments() != null) {
            this.isOld = getArguments().getBoolean("IS_OLD");
        }
        // setView() runs before init() so that any view callback the loading triggers already has
        // this fragment as its target.
        this.viewModel.setView(this);
        this.viewModel.init(this.isOld);
    }

    @Override
    public void showError(Throwable error) {
        getBaseActivity().showInfoDialog(error.getMessage());
    }

    /**
     * Logs an analytics event, then launches the online booking screen from the host activity with
     * request code 100, so the result goes to that activity's onActivityResult rather than to this
     * fragment.
     */
    @Override
    public void showContent() {
        Bundle bundle = new Bundle();
        bundle.putString("press_appointment_online", "");
        getAnalytics().logEvent("appointment_online", bundle);
        Intent intent = new Intent(getActivity(), AppointmentOnlineActivity.class);
        intent.putExtra("BadgeShow", this.badgeShown);
        getActivity().startActivityForResult(intent, 100);
    }

    @Override
    public void onRetry() {
        this.binding.retryButton.setVisibility(8);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "AppointmentList", null);
    }

    /**
     * After triggering a reload, scrolls to the position equal to the count from the last
     * non-empty full load; a count of zero skips the scroll.
     */
    @Override
    public void hideLoading() {
        this.viewModel.refresh();
        if (this.viewModel.getTotalCount() > 0) {
            this.binding.recyclerView.scrollToPosition(this.viewModel.getTotalCount());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned here before setupViews(), which dereferences it throughout.
        this.binding = getBinding();
        this.binding.setRecyclerModel(this.viewModel);
        setupViews();
    }
}
