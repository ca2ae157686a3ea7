/*
 * Shows the e-payment bill for one selected date as a list inside a pull-to-refresh layout. The
 * date comes from the arguments, and onCreate passes it to the view model, whose init starts the
 * load. onViewCreated then observes the view model's state and detail LiveData. Each detail value
 * rebuilds the rows and the adapter, while state values stop the spinner and may open an error
 * dialog whose OK button triggers a new fetch.
 */
package app.ui.epayment;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.AbstractListBinding;
import app.dto.IncomeDetail;
import app.dto.PatientTransactionResponse;
import app.receive.detail.BaseItem;
import app.receive.detail.ItemFactory;
import app.receive.detail.ReceiveDetailAdapter;
import app.util.Result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogButtons;

import th.or.galrilix.bhr.R;

public class EpaymentDetailFragment extends BaseFragment<AbstractListBinding, EpaymentDetailViewModel> implements ErrorView, DialogButtons {

  public static final String TAG = EpaymentDetailFragment.class.getSimpleName();

  /**
   * Package-private so EpaymentDetailFragmentInjector can assign it; it must be set before
   * createViewModel uses it.
   */
  ViewModelProvider.Factory viewModelFactory;
  /**
   * Null until the first detail value arrives; refreshDetail relies on that to choose between
   * clearing the rows and attaching the observer.
   */
  List<BaseItem> items;
  private String selectDate;
  private AbstractListBinding binding;
  private EpaymentDetailViewModel viewModel;
  private ReceiveDetailAdapter adapter;

  public static EpaymentDetailFragment newInstance(String selectDate) {
    EpaymentDetailFragment fragment = new EpaymentDetailFragment();
    Bundle args = new Bundle();
    args.putString("selectDate", selectDate);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getVariableId() {
    return 26;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_detail_receive_detail_epayment_recyclerview;
  }

  @Override
  public EpaymentDetailViewModel createViewModel() {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(EpaymentDetailViewModel.class);
    return viewModel;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.selectDate = getArguments().getString("selectDate");
    }
    // viewModel is assigned only in createViewModel, which must have run before this line; init
    // also creates the detail LiveData that observeDetail reads later.
    viewModel.setView(this);
    viewModel.init(getContext(), selectDate);
  }

  @Override
  public void showError(String title, String message) {
    // Tagged DIALOG_ERROR and targeted at this fragment, so OK comes back through onDialogResult
    // and retries the load.
    BaseDialogFragment.newInstance(0, title, message, null, R.string.ok, 0)
      .showWithTarget(this, "DIALOG_ERROR");
  }


  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().setCurrentScreen(getBaseActivity(), "CheckPendingHistoryEpayment", null);
    // Re-attaches the detail observer and the refresh listener on each resume without starting a
    // new fetch.
    setupRefresh(selectDate);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = this.getBinding();
    binding.setViewModel(viewModel);
    initData(selectDate);
  }

  private void initData(String selectDate) {
    observeState();
    setupRefresh(selectDate);
  }

  private void observeState() {
    viewModel.getStateLiveData().observe(getViewLifecycleOwner(), result -> this.handleState(result));
  }

  private void setupRefresh(String selectDate) {
    this.viewModel.setLoading(true);
    this.observeDetail();
    this.binding.refreshLayout.setOnRefreshListener(() -> this.refreshDetail(selectDate));
  }

  private void observeDetail() {
    LiveData<PatientTransactionResponse<List<IncomeDetail>>> detailLiveData;
    detailLiveData = this.viewModel.getDetailLiveData();
    detailLiveData.observe(getViewLifecycleOwner(), response -> this.showDetail(response));
  }

  /**
   * Rebuilds every row: summary, bill, then a header plus one row per service when the list is
   * non-empty, then three closing rows. Three services give 2 + 1 + 3 + 3 = 9 rows, and no
   * services give 5. A null value leaves items empty and loading still on.
   */
  private void showDetail(PatientTransactionResponse<List<IncomeDetail>> receiveResponse) {
    this.items = new ArrayList();
    if (receiveResponse != null) {

      // getPage() must be non-null here, or equals throws.
      if (!receiveResponse.getPage().equals("detailPage")) {
        receiveResponse.setPage("detailPage");
      }

      this.items.add(ItemFactory.createSummaryItem());
      this.items.add(ItemFactory.createBillItem(receiveResponse));

      int serviceSize;
      if (receiveResponse.getServiceList() != null) {
        serviceSize = receiveResponse.getServiceList().size();
        if (serviceSize > 0) {
          this.items.add(ItemFactory.createType10Item());

          // one row per service entry
          for (IncomeDetail service : receiveResponse.getServiceList()) {
            this.items.add(ItemFactory.createType11Item(receiveResponse));
          }
        }
      }

      this.items.add(ItemFactory.createType14Item(receiveResponse));

      this.items.add(ItemFactory.createType5Item(receiveResponse));
      this.items.add(ItemFactory.createType6Item());
      this.adapter = new ReceiveDetailAdapter(this.getBaseActivity(), this.items);
      this.binding.listView.setAdapter(this.adapter);
      this.binding.listView.setLayoutManager(new LinearLayoutManager(this.getBaseActivity()));
      this.viewModel.setLoading(false);

    }
  }

  /**
   * When rows exist, clears them in place and notifies the old adapter so the list empties during
   * the fetch. When there are none yet, attaches the detail observer first so the fetched value is
   * shown.
   */
  private void refreshDetail(String selectDate) {

    if (this.items != null) {
      this.viewModel.setLoading(true);
      this.binding.refreshLayout.setRefreshing(false);
      this.items.clear();
      this.viewModel.refreshDetail(selectDate);
      this.adapter.notifyDataSetChanged();
    } else {
      this.viewModel.setLoading(true);
      this.observeDetail();
      this.viewModel.refreshDetail(selectDate);
    }

  }

  /**
   * RUNNING only reveals the list, and every other status stops the spinner. FAILED opens a dialog
   * only with a non-empty message, UNAVAILABLE and SERVER_ERRORS open one regardless, and other
   * statuses open none.
   */
  private void handleState(Result state) {
    if (state != null) {
      if (state.getStatus() == Result.Status.RUNNING) {
        this.binding.refreshLayout.setRefreshing(false);
        this.binding.listView.setVisibility(View.VISIBLE);
      } else {
        this.binding.refreshLayout.setRefreshing(false);
        if (state.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(state.getMessage())) {
          this.viewModel.showErrorDialog(getString(R.string.title_error), state.getMessage());
        } else if (state.getStatus() == Result.Status.UNAVAILABLE) {
          this.viewModel.showErrorDialog(getString(R.string.title_error), state.getMessage());
        } else if (state.getStatus() == Result.Status.SERVER_ERRORS) {
          this.viewModel.showErrorDialog(getString(R.string.title_error), state.getMessage());
        }
      }
    }
  }

  @Override
  public boolean onDialogResult(String tag, int which, Bundle bundle) {
    // Handles only OK on DIALOG_ERROR, re-arming the observer and listener and refetching;
    // anything else returns false and is left unhandled.
    if (which == DialogButton.BUTTON_POSITIVE.getValue()) {
      if ("DIALOG_ERROR".equals(tag)) {
        setupRefresh(this.selectDate);
        this.viewModel.refreshDetail(this.selectDate);
        return true;
      }
    }
    return false;
  }

}
