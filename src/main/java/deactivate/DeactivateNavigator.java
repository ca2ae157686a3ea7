/*
 * Connects AppointmentViewModel's LiveData to the privileges layout. onCreate starts a load, and
 * onViewCreated wires pull-to-refresh to the same load and observes insurance, status and
 * last-update time. The viewModel field must be set before onCreate, which calls load on it. The
 * status value drives the refresh spinner and a snackbar for failures.
 */
package deactivate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseFragment;
import app.data.model.Insurance;
import app.databinding.SwipeListBinding2;
import app.util.DisplayTextUtils;
import app.util.Result;
import app.util.SnackbarUtils;
import appointment.AppointmentViewModel;

import org.threeten.bp.LocalDateTime;

import th.or.galrilix.bhr.R;

/**
 * "Privileges" tab of the main screen: the patient's health-insurance scheme, main and sub
 * hospitals and start date, with pull-to-refresh and the time of the last update.
 */
public class DeactivateNavigator extends BaseFragment<SwipeListBinding2, AppointmentViewModel> {

    public static final String TAG = DeactivateNavigator.class.getSimpleName();

    /**
     * Injected by DeactivateNavigatorInjector before createViewModel runs.
     */
    AppointmentViewModel viewModel;

    private SwipeListBinding2 binding;

    public static DeactivateNavigator newInstance() {
        return new DeactivateNavigator();
    }

    @Override
    public AppointmentViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so a view rebuilt from the back stack does not
        // ask again. Its new observers still receive the latest LiveData values.
        viewModel.load();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // Each pull sets the status to running, which keeps the spinner on until the load succeeds
        // or fails.
        binding.refreshLayout.setOnRefreshListener(viewModel::load);
        // Observing with the view lifecycle stops delivery when the view is destroyed and keeps
        // observers from piling up across view recreations.
        viewModel.getInsurance().observe(getViewLifecycleOwner(), this::showInsurance);
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::showStatus);
        viewModel.getLastUpdate().observe(getViewLifecycleOwner(), this::showLastUpdate);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "Privileges", null);
    }

    /**
     * No privileges shows the "no result" block with its retry button.
     */
    private void showInsurance(Insurance insurance) {
        binding.setListViewModel(insurance);
        // onLoadError sets insurance to null, so a failed load also shows this block, and any
        // loaded record hides it.
        binding.layoutList.setVisibility(insurance == null ? View.VISIBLE : View.GONE);
    }

    private void showStatus(Result result) {
        if (result != null) {
            // Running turns the spinner on. Any other status turns it off, and only failure
            // statuses may add a snackbar.
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(true);
            } else {
                binding.refreshLayout.setRefreshing(false);
                // A FAILED result with an empty message shows no snackbar, and SUCCESS only stops
                // the spinner.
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

    private void showLastUpdate(LocalDateTime lastUpdate) {
        // A null time hides the label. textEmpty carries the last-update text here.
        if (lastUpdate != null) {
            binding.textEmpty.setVisibility(View.VISIBLE);
            binding.textEmpty.setText(DisplayTextUtils.getLastUpdateText(lastUpdate, getBaseActivity()));
        } else {
            binding.textEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getVariableId() {
        return 61;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privileges;
    }
}
