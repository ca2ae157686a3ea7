/*
 * Holds the payment values that the fragment copies in during updateView, so the bound layout can
 * read the amount and receipt ID, and turns loading on and off for the progress display.
 * notifyResult sends the stored status and page to the view's showStatus. page starts as "" and
 * the other fields stay null until they are set.
 */
package app.payment.status;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class EpaymentStatusPresenter extends BaseViewModel<EpaymentStatusView> {
    private String status;
    private String page = "";
    private String transactionId;
    private String amountTotalPay;

    public EpaymentStatusPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    public String getAmountTotalPay() {
        return amountTotalPay;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmountTotalPay(String amountTotalPay) {
        this.amountTotalPay = amountTotalPay;
    }

    public void notifyResult() {
        getView().showStatus(status, page);
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void showProgress() {
        setLoading(true);
    }

    public void hideProgress() {
        setLoading(false);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
