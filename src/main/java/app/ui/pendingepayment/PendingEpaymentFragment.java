/*
 * Shows a swipe-to-refresh list of unpaid bill dates and opens a detail page when one is tapped.
 * The fragment obtains PendingPresenter through the injected ViewModelProvider.Factory, registers
 * itself as the presenter's view, and hands the presenter a Context. It observes the presenter's
 * list and status LiveData once the view exists. Loading starts in onResume and on each swipe,
 * both through fetchHistory. Results return through those observers and through PendingView
 * callbacks for empty messages, errors, dialogs and the detail page.
 */
package app.ui.pendingepayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PaymentPendingHistoryAdapter;
import app.adapter.PendingItemClickListener;
import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.BaseListBinding;
import dialog.DialogButtons;
import app.dto.UnpaidDateResponse;
import logging.ErrorLogger;
import app.util.DateUtils;
import app.util.Result;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class PendingEpaymentFragment extends BaseFragment<BaseListBinding, PendingPresenter>
        implements PendingView, PendingItemClickListener, DialogButtons {

    public static final String TAG = PendingEpaymentFragment.class.getSimpleName();
    private BaseListBinding binding;
    private PendingPresenter presenter;
    /**
     * Holds the last non-empty list shown. showList stores the same list object the presenter
     * posted, so presenter.clearList() empties this list too. loadHistory and reloadHistory check
     * its size together with the adapter to decide whether to clear first.
     */
    private List<UnpaidDateResponse> items = new ArrayList<>();

    /**
     * Package-private so that PendingFragmentInjector can assign it. It must be set before
     * createViewModel passes it to ViewModelProviders.of.
     */
    ViewModelProvider.Factory viewModelFactory;

    private PaymentPendingHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_pending_epayment;
    }

    // Data binding variable id of the presenter
    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public PendingPresenter createViewModel() {
        // ViewModelProviders.of scopes the presenter to this fragment's ViewModelStore, so the
        // same instance is returned while that store lives.
        presenter = ViewModelProviders.of(this, viewModelFactory).get(PendingPresenter.class);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getBaseActivity()).setPendingFragment(this);
        // presenter is assigned only in createViewModel, so that method must have run before this
        // line. getBaseActivity must be a MainActivity, or the cast above throws.
        this.presenter.setView(this);
        presenter.setContext(getContext());
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is logged first. An ANError uses the activity's error-message mapping, and
        // any other throwable shows its own message. Either way the list is hidden and the empty
        // text shown.
        ErrorLogger.log(throwable);
        if (throwable instanceof ANError) {
            String errorMessage = getBaseActivity().getErrorMessage((ANError) throwable);
            getBaseActivity().showInfoDialog(errorMessage);
        } else {
            String errorMessage = throwable.getMessage();
            getBaseActivity().showInfoDialog(errorMessage);
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLockDialog(String title, String message) {
        // Clears the loading flag that onPendingItemClick set before the lock dialog appears. The
        // "DIALOG_LOCK" tag lets onDialogResult recognise the button press.
        presenter.setLoading(false);
        BaseDialogFragment.newInstance(0, title, message, null, R.string.ok, 0).showWithTarget(this, "DIALOG_LOCK");
    }

    @Override
    public void showErrorDialog(String title, String message) {
        BaseDialogFragment.newInstance(0, title, message, null, R.string.ok, 0).showWithTarget(this, "DIALOG_ERROR");
    }

    @Override
    public boolean onDialogResult(String tag, int button, Bundle args) {
        // Only a positive press on the error dialog re-registers the swipe listener with today's
        // date. A positive press on the lock dialog is reported as handled with no further action,
        // and any other press returns false.
        if (button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue()
                && "DIALOG_ERROR".equals(tag)) {
            setupSwipeRefresh((DateUtils.getCurrentDate()) + "T00:00:00");
            return true;
        }
        return button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() && "DIALOG_LOCK".equals(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is cached here, so every method that touches binding must not run before
        // onViewCreated.
        this.binding = getBinding();
        this.binding.setPresenter(presenter);
        // Observers use getViewLifecycleOwner, so they attach again each time the view is
        // recreated.
        setupObservers();
    }

    private void setupObservers() {
        observeStatus();
        observeList();
        setupSwipeRefresh((DateUtils.getCurrentDate()) + "T00:00:00");
    }

    private void observeList() {
        // Tied to this fragment's view lifecycle, so updates stop when the view is destroyed.
        presenter.getListData().observe(getViewLifecycleOwner(), this::showList);
    }

    /**
     * Non-empty data replaces items and gets a fresh adapter and layout manager. Null or an empty
     * list hides the list and shows the empty text. This method never makes the list visible;
     * loadHistory, reloadHistory and a RUNNING status do that.
     */
    private void showList(List dataList) {
        if (dataList != null) {
            if (dataList.size() > 0) {
                items = dataList;
                adapter = new PaymentPendingHistoryAdapter(this, dataList);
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

    @Override
    public void showEmptyMessage(String message) {
        // The presenter calls this for any list response whose code is not 200, and the server
        // message replaces the empty label.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.emptyText.setText(message);
    }

    @Override
    public void onPendingItemClick(UnpaidDateResponse pendingItem, int position) {
        // Sends the raw date kept in incdateOriginal to fetchDetail, not the display text. The
        // loading flag set next is cleared by openWebPage or showLockDialog.
        String time = pendingItem.getIncdateOriginal();
        presenter.fetchDetail(time);
        presenter.setLoading(true);
    }

    @Override
    public void openWebPage(String url) {
        // The string received is the item's raw date, passed through fetchDetail and
        // handleCheckResult; it goes to MainActivity unchanged.
        presenter.setLoading(false);
        ((MainActivity) getBaseActivity()).showDetailPendingPage(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "CheckPendingHistoryEpayment", null);
        // Reloads on every resume, so returning from another screen fetches the list again.
        loadHistory((DateUtils.getCurrentDate()) + "T00:00:00");
        Log.d("CHECK", "LOAD swiftNoPull");
        Log.d("REFRESH", "ONRESUME PENDING");
    }

    /**
     * Shows the list, hides the empty text and clears the recycled view pool so no stale item
     * views are reused. When a list is already shown, the presenter's list is cleared before
     * fetching. fetchHistory only subscribes and the response arrives later, so
     * notifyDataSetChanged runs against the emptied list until new data is posted.
     */
    private void loadHistory(String dateString) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.getRecycledViewPool().clear();
        if (items.size() > 0 && adapter != null) {
            presenter.clearList();
            adapter.notifyItemRangeRemoved(items.size(), items.size() - 1);
            presenter.fetchHistory(dateString);
            adapter.notifyDataSetChanged();
        } else {
            presenter.fetchHistory(dateString);
        }
    }

    /**
     * Every status stops the refresh spinner, and RUNNING also shows the list. A spinner started
     * in reloadHistory therefore turns off once fetchHistory posts RUNNING. FAILED with a
     * non-empty message, UNAVAILABLE and SERVER_ERRORS hide the list and ask the presenter to show
     * the error dialog, whose OK press reaches onDialogResult. Any other status only stops the
     * spinner.
     */
    private void handleStatus(Result result) {
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(false);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    binding.recyclerView.setVisibility(View.GONE);
                    presenter.showErrorDialog(getString(R.string.title_error), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    binding.recyclerView.setVisibility(View.GONE);
                    presenter.showErrorDialog(getString(R.string.title_error), result.getMessage());
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    binding.recyclerView.setVisibility(View.GONE);
                    presenter.showErrorDialog(getString(R.string.title_error), result.getMessage());
                }
            }
        }
    }

    private void observeStatus() {
        presenter.getStatusData().observe(getViewLifecycleOwner(), this::handleStatus);
    }

    /**
     * The lambda captures dateString once, so every later swipe reuses that date until
     * setupObservers or onDialogResult registers a new listener.
     */
    private void setupSwipeRefresh(String dateString) {
        binding.refreshLayout.setOnRefreshListener(() -> reloadHistory(dateString));
    }

    /**
     * Same steps as loadHistory, but it starts the refresh spinner first for swipe-triggered
     * reloads.
     */
    private void reloadHistory(String dateString) {
        binding.refreshLayout.setRefreshing(true);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.getRecycledViewPool().clear();
        if (items.size() > 0 && adapter != null) {
            presenter.clearList();
            adapter.notifyItemRangeRemoved(items.size(), items.size() - 1);
            presenter.fetchHistory(dateString);
            adapter.notifyDataSetChanged();
        } else {
            presenter.fetchHistory(dateString);
        }
        Log.d("CHECK", "LOAD swifeRefresh");
    }
}
