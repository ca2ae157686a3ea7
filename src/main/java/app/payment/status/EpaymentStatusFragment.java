/*
 * Shows a payment's result and passes the outcome on to MainActivity. The factory methods pack
 * status, receipt ID, amount, page and error message into arguments. onCreate reads each one back
 * trimmed, with a missing value becoming an empty string, and registers this fragment as the
 * presenter's view. onViewCreated binds the presenter and calls updateView, which picks the
 * visible section from the status, copies the values into the presenter and stores page and
 * receipt ID on MainActivity. onCreate uses viewModel, so createViewModel must already have
 * assigned it from the injected factory by then.
 */
package app.payment.status;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.databinding.DetailSummaryBinding;
import app.util.DisplayTextUtils;
import app.util.IdleTimer;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class EpaymentStatusFragment extends BaseFragment<DetailSummaryBinding, EpaymentStatusPresenter> implements EpaymentStatusView {
    private static final String ARG_STATUS = "status";
    private static final String ARG_TRANSACTION_ID = "transactionId";
    private static final String ARG_AMOUNT_TOTAL_PAY = "amountTotalPay";
    private static final String ARG_PAGE = "page";
    private static final String ARG_ERROR_MESSAGE = "messageError";

    /**
     * When arguments are present, onCreate leaves each of these five fields non-null, with "" for
     * anything missing.
     */
    private String status;
    private String messageError;
    private String transactionId;
    private String amountTotalPay;
    private String page;

    private EpaymentStatusPresenter viewModel;
    private DetailSummaryBinding binding;

    public static final String TAG = EpaymentStatusFragment.class.getSimpleName();

    /**
     * Set by EpaymentStatusFragment_MembersInjector; createViewModel reads it, so it must be set
     * first.
     */
    ViewModelProvider.Factory viewModelFactory;

    // Shows the section that matches the payment status
    private void updateView() {

        // The three known statuses each pick one section, and any other value, including "", takes
        // the default branch.
        switch (status) {
            case "success":
                // Only the success case turns progress on; the timer listener below turns it off
                // again.
                viewModel.showProgress();
                binding.layoutSix.setVisibility(View.VISIBLE);
                binding.layoutSix.setVisibility(View.VISIBLE);
                binding.layoutTwo.setVisibility(View.GONE);
                binding.layoutRoot.setVisibility(View.GONE);
                binding.layoutOne.setVisibility(View.GONE);

                // Hide the progress again after 3 seconds
                IdleTimer.getInstance();
                IdleTimer.scheduleStop(3000);
                // The listener's stop() callback clears loading through hideProgress.
                IdleTimer.setListener(new IdleTimer.TimeoutListener() {

                    @Override
                    public void stop() {
                        viewModel.hideProgress();
                    }
                });

                break;
            // Cancel leaves layoutRoot as the only visible section.
            case "cancel":
                binding.layoutSix.setVisibility(View.GONE);
                binding.layoutTwo.setVisibility(View.GONE);
                binding.layoutRoot.setVisibility(View.VISIBLE);

                binding.layoutRoot.setVisibility(View.VISIBLE);
                binding.layoutOne.setVisibility(View.GONE);
                break;
            // Error leaves layoutOne as the only visible section.
            case "error":
                binding.layoutSix.setVisibility(View.GONE);
                binding.layoutTwo.setVisibility(View.GONE);
                binding.layoutRoot.setVisibility(View.GONE);

                binding.layoutOne.setVisibility(View.VISIBLE);
                binding.layoutOne.setVisibility(View.VISIBLE);
                break;
            default:
                // With an error message, the message becomes the title, the receipt and amount
                // rows hide when either value is empty, and textThree gets a fixed error text when
                // page is empty.
                if ((messageError != null) && !messageError.equals("")) {
                    binding.textTitle.setVisibility(View.VISIBLE);
                    binding.textTitle.setText(messageError);
                    if (transactionId.equals("") || amountTotalPay.equals("")) {
                        binding.layoutNine.setVisibility(View.GONE);
                        binding.layoutFive.setVisibility(View.GONE);
                    }
                    if (page.equals("")) {
                        binding.textThree.setText("เกิดข้อผิดพลาด");
                    }
                } else {
                    // Without an error message, a fixed error title is shown only when the receipt
                    // or the amount is missing.
                    if (transactionId.equals("") || amountTotalPay.equals("")) {
                        binding.layoutNine.setVisibility(View.GONE);
                        binding.layoutFive.setVisibility(View.GONE);
                        binding.textTitle.setVisibility(View.VISIBLE);
                        binding.textTitle.setText("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
                    }
                }

                // Every status other than the three known ones ends with layoutTwo as the only
                // visible section.
                binding.layoutSix.setVisibility(View.GONE);
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.layoutTwo.setVisibility(View.VISIBLE);
                binding.layoutRoot.setVisibility(View.GONE);
                binding.layoutOne.setVisibility(View.GONE);

                break;
        }
        // An empty or null receipt ID reaches the presenter as "", so the bound layout never reads
        // null from here.
        if (transactionId != null && !transactionId.equals("")) {
            viewModel.setTransactionId(transactionId);
        } else {
            viewModel.setTransactionId("");
        }
        if (amountTotalPay != null && !amountTotalPay.equals("")) {
            // Example: "1500" is parsed to 1500.0 and passed to DisplayTextUtils.formatAmount;
            // text that is not a number makes parseDouble throw NumberFormatException.
            viewModel.setAmountTotalPay(DisplayTextUtils.formatAmount(Double.parseDouble(amountTotalPay)));
        } else {
            viewModel.setAmountTotalPay("");
        }
        // The presenter keeps status and page for notifyResult. The two lines after this also
        // store page and receipt ID on the host, and their casts need the host to be a
        // MainActivity.
        viewModel.setStatus(status);
        viewModel.setPage(page);

        ((MainActivity) getBaseActivity()).setPendingAction(page);
        ((MainActivity) getBaseActivity()).setPendingReceiptId(transactionId);

    }

    /**
     * Used when there is only an error: receipt, amount and page are empty, so for any status
     * other than success, cancel or error, updateView hides the receipt and amount rows.
     */
    public static EpaymentStatusFragment newInstanceWithError(final String status, final String messageError) {
        final EpaymentStatusFragment fragment = new EpaymentStatusFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_TRANSACTION_ID, "");
        args.putString(ARG_AMOUNT_TOTAL_PAY, "");
        args.putString(ARG_PAGE, "");
        args.putString(ARG_ERROR_MESSAGE, messageError);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The receiptId parameter is stored under ARG_TRANSACTION_ID, which becomes transactionId in
     * onCreate.
     */
    public static EpaymentStatusFragment newInstance(final String status, final String receiptId, final String amountTotalPay, final String page, final String messageError) {
        final EpaymentStatusFragment fragment = new EpaymentStatusFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_TRANSACTION_ID, receiptId);
        args.putString(ARG_AMOUNT_TOTAL_PAY, amountTotalPay);
        args.putString(ARG_PAGE, page);
        args.putString(ARG_ERROR_MESSAGE, messageError);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public EpaymentStatusPresenter createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EpaymentStatusPresenter.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Trimming means " success " still matches the success case.
            status = (getArguments().getString(ARG_STATUS) != null) ? getArguments().getString(ARG_STATUS).trim() : "";
            transactionId = (getArguments().getString(ARG_TRANSACTION_ID) != null) ? getArguments().getString(ARG_TRANSACTION_ID).trim() : "";
            amountTotalPay = (getArguments().getString(ARG_AMOUNT_TOTAL_PAY) != null) ? getArguments().getString(ARG_AMOUNT_TOTAL_PAY).trim() : "";
            page = (getArguments().getString(ARG_PAGE) != null) ? getArguments().getString(ARG_PAGE).trim() : "";
            messageError = (getArguments().getString(ARG_ERROR_MESSAGE) != null) ? getArguments().getString(ARG_ERROR_MESSAGE).trim() : "";
        }
        // Needs viewModel to be set already by createViewModel.
        viewModel.setView(this);
    }

    /**
     * Forwards to MainActivity together with the receipt ID held by this fragment, not a value
     * from the presenter.
     */
    @Override
    public void showStatus(String status, String page) {
        ((MainActivity) getBaseActivity()).showPaymentStatus(status, page, transactionId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.setViewModel(viewModel);
        // updateView changes views through binding, so binding must be assigned first.
        updateView();
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status_epayment;
    }
}
