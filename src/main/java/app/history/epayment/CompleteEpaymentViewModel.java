/*
 * Loads the detail of one paid transaction from the API and turns it into a display model for the
 * fragment. loadDetail posts a running status, runs the request on the io scheduler and delivers
 * it on the ui scheduler to handleResponse or handleError. Both of these clear loading and post a
 * success status at the end. A "200" message code fills the shared detail object and publishes it
 * through epaymentDetail. Other codes and empty results publish null and close the screen through
 * the MainActivity context.
 */
package app.history.epayment;

import scheduler.SchedulerProvider;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.dto.DetailHistPaidList;
import app.dto.DetailHistPaidResponse;
import app.dto.PatientTransactionResponse;
import app.dto.ReceivedCompleteDetail;

import app.response.OpenIdResponse;

import app.store.StoreDao;

import app.util.DateUtils;
import app.util.Result;

import java.util.ArrayList;
import java.util.List;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class CompleteEpaymentViewModel extends BaseViewModel<CompleteEpaymentView> {

    /**
     * Feeds the fragment's showDetails; null means there is nothing to show.
     */
    private MutableLiveData<PatientTransactionResponse<List<ReceivedCompleteDetail>>> epaymentDetail;
    private MutableLiveData<Result> status;
    /**
     * A single instance reused for every load: each "200" response overwrites its fields and
     * republishes the same object.
     */
    PatientTransactionResponse<List<ReceivedCompleteDetail>> detail = new PatientTransactionResponse<>();
    /**
     * Assigned in init and cast to MainActivity wherever the screen is closed, so the host must be
     * a MainActivity.
     */
    private Context context;

    public CompleteEpaymentViewModel(StoreDao storeDao, SchedulerProvider ioThreadScheduler) {
        super(storeDao,ioThreadScheduler);
        epaymentDetail = new MutableLiveData<>();
        status = new MutableLiveData<>();
    }

    /**
     * Closes the current screen, then lets the activity show the failure message.
     */
    private void navigateBackTo(String message) {
        ((MainActivity) context).onBackPressed();
        ((MainActivity) context).showPayFailStatus(message);
    }

    private void handleResponse(OpenIdResponse response){
        if(response != null){
            if(response.getResult()!= null){
                // Only this code fills detail; "204" and any other code take the same
                // null-and-navigate-back path.
                if(response.getMessageCode().equals("200")){
                    String id = ((DetailHistPaidResponse)response.getResult()).getTransactionId();
                    String rcptNo = ((DetailHistPaidResponse)response.getResult()).getRcptNo();
                    String incDate = ((DetailHistPaidResponse)response.getResult()).getIncDate();
                    String hn = ((DetailHistPaidResponse)response.getResult()).getHn();
                    String ptDspName = ((DetailHistPaidResponse)response.getResult()).getPtDspName();
                    String rcptDateTime = ((DetailHistPaidResponse)response.getResult()).getRcptDateTime();
                    String paymentType = ((DetailHistPaidResponse)response.getResult()).getPaymentType();
                    int status = ((DetailHistPaidResponse)response.getResult()).getVoidStatus();

                    detail.setTransactionId(id);
                    detail.setRcptNo(rcptNo);
                    // The date-time strings are split on "T" and the part before it is formatted
                    // as a date. rcptDateTime must also have a part after "T" that LocalTime.parse
                    // accepts.
                    detail.setDateVisit(DateUtils.formatIsoDateText(incDate.split("T")[0]));
                    detail.setHn(hn);
                    detail.setPtDspName(ptDspName);
                    detail.setRcptDateTime(DateUtils.formatIsoDate(rcptDateTime.split("T")[0])+" "+
                            DateUtils.formatTimeWithSecondsThai(org.threeten.bp.LocalTime.parse(rcptDateTime.split("T")[1])));
                    // Only "Q" and "C" map to fixed Thai labels. Any other type leaves the paid-by
                    // name from an earlier load on the reused detail object.
                    if(paymentType.equals("Q")){
                        detail.setPaidByName("คิวอาร์โค้ด");
                    }else if(paymentType.equals("C")){
                        detail.setPaidByName("บัตรเครดิต");
                    }

                    DetailHistPaidList[] detailList = ((DetailHistPaidResponse<DetailHistPaidList>) response.getResult()).getDetail();
                    List<ReceivedCompleteDetail> tmList = new ArrayList<>();
                    double totalRcpt = 0.00;
                    double totalRfnd = 0.00;
                    double totalUnrfnd = 0.00;
                    // Each row's amounts are parsed as doubles, stored back as two-decimal text
                    // and summed; the unrefunded amount is summed but not stored per row. Example:
                    // rows (100, 20, 0) and (50.5, 0, 0) give sums "150.50", "20.00" and "0.00". A
                    // non-numeric amount makes parseDouble throw.
                    for(int i=0; i<detailList.length; i++){
                        ReceivedCompleteDetail tmModel = new ReceivedCompleteDetail();
                        String incgrpName = detailList[i].getIncgrpName();
                        String rcptAmt = detailList[i].getRcptAmt();
                        String rfnd = detailList[i].getRfnd();
                        String unrfnd = detailList[i].getUnrfnd();
                        double arcptAmt = Double.parseDouble(rcptAmt);
                        double arfnd = Double.parseDouble(rfnd);
                        double aunrfnd = Double.parseDouble(unrfnd);
                        tmModel.setIncgrpName(incgrpName);
                        // String.format without a Locale uses the default locale, so the decimal
                        // separator may not be ".".
                        tmModel.setRcptAmt(String.format("%.2f", arcptAmt));
                        tmModel.setRfnd(String.format("%.2f", arfnd));
                        tmList.add(tmModel);

                        totalRcpt+= arcptAmt;
                        totalRfnd +=arfnd;
                        totalUnrfnd+=aunrfnd;
                    }
                    detail.setServiceList(tmList);

                    String format1 = String.format("%.2f",totalRcpt);
                    String format2 = String.format("%.2f",totalRfnd);
                    String format3 = String.format("%.2f",totalUnrfnd);
                    detail.setSumRcptAmt(format1);
                    detail.setSumRfnd(format2);
                    detail.setSumUnrfnd(format3);

                    // The total received comes from the response's own amount, not from the summed
                    // rows, so the two can differ.
                    double aTmpTotal = Double.parseDouble(((DetailHistPaidResponse) response.getResult()).getRcptAmt());
                    String tmpTotal = String.format("%.2f", aTmpTotal);
                    detail.setTotalReceived(tmpTotal);
                    detail.setVoidStatus(status);
                    if (detail != null) {
                        epaymentDetail.setValue(detail);
                    } else {
                        epaymentDetail.setValue(null);
                        ((MainActivity) context).onBackPressed();
                        getView().showErrorDialog(context.getString(R.string.title_error),response.getMessage());
                    }
                }else if(response.getMessageCode().equals("204")){
                    epaymentDetail.setValue(null);
                    navigateBackTo(response.getMessage());
                }else{
                    epaymentDetail.setValue(null);
                    navigateBackTo(response.getMessage());
                }
            }else{
                epaymentDetail.setValue(null);
                navigateBackTo(response.getMessage());
            }
        }else{
            epaymentDetail.setValue(null);
            ((MainActivity) context).onBackPressed();
            getView().showErrorDialog(context.getString(R.string.title_error),"Data not found.");
        }
        // Reached by every branch that returns normally, so the fragment's spinner stops even when
        // the screen is being closed.
        setLoading(false);
        status.setValue(Result.success);
    }

    /**
     * Request failures go to the view's onError. The status still becomes success, so handleStatus
     * only stops the spinner.
     */
    private void handleError(Throwable error){
        setLoading(false);
        getView().onError(error);
        status.setValue(Result.success);
    }

    LiveData<PatientTransactionResponse<List<ReceivedCompleteDetail>>> getDetail() {
        return epaymentDetail;
    }

    public LiveData<Result> getStatus() {
        return status;
    }

    public void init(Context applicationContext, String transactionId) {
        loadDetail(transactionId);
        // The load is started before the context is stored. handleResponse reads the context, so
        // this relies on the ui scheduler delivering the result after init returns.
        context = applicationContext;

    }

    /**
     * Each call adds a new subscription to the base class's disposables and posts RUNNING, which
     * makes the fragment show the list.
     */
    public void loadDetail(String transactionId) {
        setLoading(true);
        status.setValue(Result.running);
        getDisposables().add(getApiService().getPaymentDetail(transactionId)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleResponse,this::handleError)

        );

    }

    /**
     * Behaves exactly like loadDetail.
     */
    public void reload(String transactionId) {
        loadDetail(transactionId);
    }

    /**
     * Lets the fragment route status errors to the error dialog through the attached view.
     */
    public void showError(String title, String message) {
        getView().showErrorDialog(title, message);
    }
}
