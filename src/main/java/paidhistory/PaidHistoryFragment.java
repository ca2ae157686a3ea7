/*
 * Shows payment history in a swipe-to-refresh list and reacts to its view model. Once the view is
 * created, it observes the view model's status and items LiveData and wires the swipe gesture.
 * Each resume and each swipe calls loadHistory, first clearing the rows already held when an
 * adapter exists. Each non-empty list gets a new adapter, while null or empty lists and errors
 * hide the list and show the empty text. The view model calls back through PaidHistoryView for
 * errors and dialogs, and tapping a row opens its detail page by transaction id.
 */
package paidhistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PaidItemClickListener;
import app.adapter.PaymentPaidHistoryAdapter;
import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.SwipeListBinding;
import app.dto.SuccessHistoryPaidResponse;
import dialog.DialogButtons;
import logging.ErrorLogger;
import app.util.Result;
import com.androidnetworking.error.ANError;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class PaidHistoryFragment extends BaseFragment<SwipeListBinding, PaidHistoryViewModel> implements PaidHistoryView, PaidItemClickListener, DialogButtons {

    public static final String TAG = PaidHistoryFragment.class.getSimpleName();
    /**
     * Package-visible so PaidHistoryFragmentInjector can set it; it must be set before
     * createViewModel runs.
     */
    ViewModelProvider.Factory viewModelFactory;

    private SwipeListBinding binding;
    private PaidHistoryViewModel viewModel;
    private PaymentPaidHistoryAdapter adapter;
    /**
     * The list currently shown. It is the same object the view model posted, so clearItems in the
     * view model empties it too.
     */
    private List<SuccessHistoryPaidResponse> items = new ArrayList<>();

    private void setupData() {
        observeStatus();
        observeItems();
        setupRefreshListener();
    }

    // Binding variable id of the view model
    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_paid_epayment;
    }

    /**
     * A null status is ignored. All statuses stop the swipe spinner, and RUNNING also shows the
     * list. FAILED opens the error dialog only when there is a message, while UNAVAILABLE and
     * SERVER_ERRORS always open it.
     */
    private void handleStatus(Result status) {
        if (status != null) {
            if (status.getStatus() == Result.Status.RUNNING) {
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefresh.setRefreshing(false);
                if (status.getStatus() == Result.Status.FAILED) {
                    if (!TextUtils.isEmpty(status.getMessage())) {
                        binding.recyclerView.setVisibility(View.GONE);
                        viewModel.showErrorDialog(getString(R.string.title_error), status.getMessage());
                    }
                } else if (status.getStatus() == Result.Status.UNAVAILABLE) {
                    binding.recyclerView.setVisibility(View.GONE);
                    viewModel.showErrorDialog(getString(R.string.title_error), status.getMessage());
                } else if (status.getStatus() == Result.Status.SERVER_ERRORS) {
                    binding.recyclerView.setVisibility(View.GONE);
                    viewModel.showErrorDialog(getString(R.string.title_error), status.getMessage());
                }
            }
        }
    }

    /**
     * Each non-empty list gets a fresh adapter and layout manager. A null or empty list hides the
     * list and shows the empty text instead.
     */
    private void showPaidHistory(List items) {
        if (items != null) {
            if (items.size() > 0) {
                this.items = items;
                this.adapter = new PaymentPaidHistoryAdapter(this, items);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on a swipe: it turns the spinner on, shows the list again and drops recycled row views
     * so old holders are not reused.
     */
    private void reloadData() {
        binding.swipeRefresh.setRefreshing(true);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.getRecycledViewPool().clear();
        // When rows are already shown, the view model's list is cleared before reloading. With 5
        // rows, the arguments passed are 0 and 5.
        if (items.size() > 0 && adapter != null) {
            // The count is read before clearItems, because clearing the shared list drops
            // this.items to size 0.
            int count = items.size();
            viewModel.clearItems();
            adapter.notifyItemRangeRemoved(0, count);
            viewModel.loadHistory();
            // loadHistory returns before the response arrives, so this redraws the emptied list;
            // the new rows come later through observeItems, which installs a new adapter.
            adapter.notifyDataSetChanged();
        } else {
            viewModel.loadHistory();
        }
    }

    private void observeItems() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), listResource -> showPaidHistory(listResource));
    }

    private void setupRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener(() -> reloadData());
    }

    /**
     * Same steps as reloadData without starting the swipe spinner; onResume uses it.
     */
    private void refreshList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.getRecycledViewPool().clear();
        if (items.size() > 0 && adapter != null) {
            int count = items.size();
            viewModel.clearItems();
            adapter.notifyItemRangeRemoved(0, count);
            viewModel.loadHistory();
            adapter.notifyDataSetChanged();
        } else {
            viewModel.loadHistory();
        }
    }

    private void observeStatus() {
        viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), resource -> handleStatus(resource));
    }

    @Override
    public PaidHistoryViewModel createViewModel() {
        // The factory builds the view model on the first request; later requests from this
        // fragment return the same stored instance. viewModel is set only here.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaidHistoryViewModel.class);
        return viewModel;
    }

    /**
     * Casts the host activity to MainActivity to open the detail page for the tapped row's
     * transaction id.
     */
    @Override
    public void onPaidItemClick(SuccessHistoryPaidResponse item) {
        ((MainActivity) getBaseActivity()).showDetailPaidPage(item.getTransactionId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getBaseActivity()).setCompletedFragment(this);
        // viewModel is assigned only in createViewModel, so that must already have run before
        // these calls.
        viewModel.setView(this);
        // The view model needs this context to format each row's date.
        viewModel.setContext(getContext());
    }

    @Override
    public void showError(Throwable error) {
        ErrorLogger.log(error);
        // Network errors get their text from the base activity's getErrorMessage; other throwables
        // show their own message.
        if (error instanceof ANError) {
            String message = getBaseActivity().getErrorMessage((ANError) error);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(error.getMessage());
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String title, String message) {
        // The "DIALOG_ERROR" tag is what onDialogResult checks when the dialog reports its button.
        BaseDialogFragment.newInstance(0, title, message, null, R.string.ok, 0)
                .showWithTarget(this, "DIALOG_ERROR");
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "CheckRendaVikEpayment", null);
        // Every resume reloads the history from the server.
        refreshList();
        Log.d("REFRESH", "ONRESUME PAID");
    }

    @Override
    public void showEmptyMessage(String message) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.emptyText.setText(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is read after super has created the view, and setupData must follow because
        // its observers and listener use the binding.
        binding = getBinding();
        binding.setViewModel(viewModel);
        setupData();
    }

    @Override
    public boolean onDialogResult(String tag, int which, Bundle data) {
        // Only the positive button on the error dialog is handled: it sets the swipe listener
        // again and reports true.
        if (which == DialogButton.BUTTON_POSITIVE.getValue()) {
            if ("DIALOG_ERROR".equals(tag)) {
                setupRefreshListener();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
