/*
 * Shows the completed e-payment receipt for one transaction as a list of rows. onCreate reads the
 * transaction id from the arguments and starts the load through the view model. onViewCreated
 * binds the layout and observes two LiveData streams: detail data, turned into rows in
 * showDetails, and load status, handled in handleStatus. Pull-to-refresh and the OK button of the
 * error dialog both call reload with the same id. Errors come back through the
 * CompleteEpaymentView callbacks, which show either an info dialog on the activity or a dialog
 * targeted at this fragment.
 */
package app.history.epayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.RefreshListBinding2;
import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;
import app.receive.detail.BaseItem;
import app.receive.detail.ItemFactory;
import app.receive.detail.ReceiveDetailAdapter;
import app.util.Result;

import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dialog.DialogButtons;

import th.or.galrilix.bhr.R;

/**
 * A fragment representing a list of Items.
 */
public class CompleteEpaymentFragment extends BaseFragment<RefreshListBinding2, CompleteEpaymentViewModel>
        implements CompleteEpaymentView,DialogButtons {

    public static final String TAG = CompleteEpaymentFragment.class.getSimpleName();

    /**
     * createViewModel passes this to ViewModelProviders, so injection must have set it by then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until showDetails first runs; refresh uses that to decide whether a detail observer is
     * already attached.
     */
    List<BaseItem> items;
    private CompleteEpaymentViewModel viewModel2;
    private RefreshListBinding2 binding2;
    private String transactionId;
    private ReceiveDetailAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CompleteEpaymentFragment() {
    }

    /**
     * Stores the id under the "transactionId" key that onCreate reads back; arguments survive the
     * system recreating the fragment.
     */
    public static CompleteEpaymentFragment newInstance(String transactionId) {

        CompleteEpaymentFragment fragment = new CompleteEpaymentFragment();
        Bundle args = new Bundle();
        args.putString("transactionId", transactionId);
        fragment.setArguments(args);

        return fragment;
    }

    private void initViews() {

        observeStatus();
        // setupRefresh both registers the detail observer and wires the swipe gesture.
        setupRefresh(transactionId);
    }

    private void setupRefresh(String transactionId) {
        // Only marks loading; the request itself was already started in onCreate through init.
        viewModel2.setLoading(true);
        observeDetail();
        // The id is captured here, so every swipe reloads the same transaction.
        binding2.refreshLayout.setOnRefreshListener(() -> refresh(transactionId));
    }

    private void observeDetail() {
        // The request starts in onCreate, but LiveData hands its latest value to an observer once
        // the view lifecycle is active, so a response that arrived earlier is still shown.
        viewModel2.getDetail().observe(getViewLifecycleOwner(), this::showDetails);
    }

    private void observeStatus() {
        viewModel2.getStatus().observe(getViewLifecycleOwner(), this::handleStatus);
    }

    private void refresh(String transactionId) {

        // A non-null list means showDetails has run and an observer exists, so only the data is
        // reset; otherwise the observer is registered before reloading.
        if (items != null) {
            viewModel2.setLoading(true);
            // Clearing the list the adapter holds and then notifying it empties the screen until
            // the new response rebuilds the rows.
            items.clear();
            // The spinner is hidden at once; handleStatus also hides it when the load ends.
            binding2.refreshLayout.setRefreshing(false);
            binding2.recyclerView.setVisibility(View.VISIBLE);
            viewModel2.reload(transactionId);
            adapter.notifyDataSetChanged();
        } else {
            viewModel2.setLoading(true);
            observeDetail();
            viewModel2.reload(transactionId);
        }
    }

    /**
     * Any non-null status stops the refresh spinner, and RUNNING also makes the list visible.
     * FAILED with a message, UNAVAILABLE and SERVER_ERRORS go through the view model to the error
     * dialog. Other statuses, including the success value this view model posts after every load,
     * only stop the spinner.
     */
    private void handleStatus(Result result) {
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding2.refreshLayout.setRefreshing(false);
                binding2.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding2.refreshLayout.setRefreshing(false);
                if (result.getStatus() == Result.Status.FAILED &&
                        !TextUtils.isEmpty(result.getMessage()))
                {
                    viewModel2.showError(getString(R.string.title_error), result.getMessage());
                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    viewModel2.showError(getString(R.string.title_error), result.getMessage());
                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    viewModel2.showError(getString(R.string.title_error), result.getMessage());
                }
            }
        }
    }

    /**
     * Builds a fresh row list and a new adapter for each response, in this order: summary,
     * payment, a header plus one row per service if there are services, then two closing rows.
     * Example: two services give 2 + 1 + 2 + 2 = 7 rows, and none give 4. A null response leaves
     * items as an empty list and keeps the old adapter on screen.
     */
    private void showDetails(PatientTransactionResponse<List<ReceivedCompleteDetail>> response) {
        items = new ArrayList<>();
        if (response != null) {
            // add Items to show on list
            items.add(ItemFactory.createSummaryItem());
            items.add(ItemFactory.createPaymentItem(response));
            if (response.getServiceList() != null && response.getServiceList().size() > 0) {
                items.add(ItemFactory.createType10Item());
                for (ReceivedCompleteDetail service : response.getServiceList()) {
                    items.add(ItemFactory.createType13Item(response));
                }

            }
            items.add(ItemFactory.createType15Item(response));
            items.add(ItemFactory.createType12Item(response));

            adapter = new ReceiveDetailAdapter(getBaseActivity(), items);
            binding2.recyclerView.setAdapter(adapter);
            binding2.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        }
    }

    @Override
    public CompleteEpaymentViewModel createViewModel() {
        // Also kept in viewModel2 because onCreate and the view setup use it directly. This must
        // have run by the time super.onCreate returns.
        viewModel2 = ViewModelProviders.of(this, viewModelFactory).get(CompleteEpaymentViewModel.class);
        return viewModel2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, transactionId stays null and is still passed to init.
        if (getArguments() != null)
            transactionId = getArguments().getString("transactionId");

        // The view is attached before init, so the load's error callbacks can reach this fragment.
        viewModel2.setView(this);
        viewModel2.init(getContext(), transactionId);
    }

    @Override
    public int getVariableId() {
        // data-binding variable id for the view model
        return 26;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_received_complete_epayment;
    }

    /**
     * Logs first, then uses the activity's message mapping for network errors and the raw
     * throwable message for anything else.
     */
    @Override
    public void onError(Throwable e) {
        ErrorLogger.log(e);
        if (e instanceof ANError) {
            ANError error = (ANError) e;
            String errorMsg = getBaseActivity().getErrorMessage(error);
            getBaseActivity().showInfoDialog(errorMsg);

        } else {
            getBaseActivity().showInfoDialog(e.getMessage());
        }
    }

    /**
     * Targeting this fragment with the tag DIALOG_ERROR makes the OK press come back to
     * onDialogResult.
     */
    @Override
    public void showErrorDialog(String title, String body) {
        BaseDialogFragment
                .newInstance(0, title, body, null, R.string.ok, 0)
                .showWithTarget(this, "DIALOG_ERROR");
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(),"CheckPendingHistoryEpayment",null);
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding2 must be set before initViews, because the observers and the refresh listener
        // use it.
        binding2 = getBinding();
        binding2.setListViewModel(viewModel2);
        initViews();
    }

    /**
     * Only the positive button of DIALOG_ERROR is consumed: it sets up the refresh again, reloads
     * and returns true. Everything else returns false.
     */
    @Override
    public boolean onDialogResult(String tag, int id, Bundle args) {

        if(id == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue()) {

            if("DIALOG_ERROR".equals(tag)) {
                setupRefresh(transactionId);
                viewModel2.reload(transactionId);
                return true;
            }

        }

        return false;
    }
}
