/*
 * Loads payment history from the API service on the io scheduler and handles the result on the ui
 * scheduler. loadHistory posts a running status; handleResponse or handleError then clears the
 * loading flag and posts success. For message code "200", each row's inc date is parsed and
 * reformatted with the context, and its amount is parsed as a double and reformatted, in place,
 * before the list is posted. Other codes post null and pass the server message to the view, so
 * setView and setContext must come before loadHistory.
 */
package paidhistory;

import scheduler.SchedulerProvider;
import app.base.BaseViewModel;
import app.dto.SuccessHistoryPaidResponse;
import app.dto.SuccessResponse;
import app.response.OpenIdResponse;
import app.store.StoreDao;
import app.util.DisplayTextUtils;
import app.util.Result;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class PaidHistoryViewModel extends BaseViewModel<PaidHistoryView> {

    private MutableLiveData<List<SuccessHistoryPaidResponse>> itemsLiveData = new MutableLiveData<>();
    private MutableLiveData<Result> statusLiveData = new MutableLiveData<>();

    private Context context;

    private List<SuccessHistoryPaidResponse> items;

    PaidHistoryViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    private void handleResponse(OpenIdResponse openIdResponse) {
        if (openIdResponse != null) {
            if (openIdResponse.getMessageCode().equals("200")) {
                items = new ArrayList<>();
                // A null result gives null items, which posts null below.
                items = openIdResponse.getResult() != null ? (List<SuccessHistoryPaidResponse>) ((SuccessResponse) openIdResponse.getResult()).getSuccess() : null;
                if (items != null && items.size() > 0) {
                    for (int i=0;i< items.size();i++) {
                        // The inc date must be ISO local date-time text, or LocalDateTime.parse
                        // throws. The display text then replaces it in the row.
                        String dateTH = DisplayTextUtils.getVisitDateOnlyText(org.threeten.bp.LocalDateTime.parse(items.get(i).getIncDate()), context);
                        items.get(i).setIncDate(dateTH);

                        // The amount must be numeric text; the formatted display text replaces it
                        // in the same row.
                        double amount = Double.parseDouble(items.get(i).getRcptAmt());
                        String amountReal = DisplayTextUtils.formatAmount(amount);
                        items.get(i).setRcptAmt(amountReal);
                    }
                    // Posts this view model's own list object, which the fragment keeps and
                    // clearItems later empties.
                    itemsLiveData.postValue(items);
                } else {
                    itemsLiveData.postValue(null);
                }
            } else if (openIdResponse.getMessageCode().equals("204")) {
                // Null makes the fragment show the empty text, and showEmptyMessage then fills in
                // the server's message.
                itemsLiveData.postValue(null);
                getView().showEmptyMessage(openIdResponse.getMessage());
            } else {
                itemsLiveData.postValue(null);
                getView().showEmptyMessage(openIdResponse.getMessage());
            }
        }
        // Runs even when the response is null, so the spinner stops in every case.
        setLoading(false);
        statusLiveData.postValue(Result.success);
    }

    private void handleError(Throwable error) {
        setLoading(false);
        getView().showError(error);
        // The error path also posts success, so handleStatus only stops the spinner; the error
        // itself reaches the screen through showError.
        statusLiveData.postValue(Result.success);
    }

    public LiveData<Result> getStatusLiveData() {
        return statusLiveData;
    }

    LiveData<List<SuccessHistoryPaidResponse>> getItemsLiveData() {
        return itemsLiveData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void loadHistory() {
        setLoading(true);
        statusLiveData.postValue(Result.running);

        // The subscription is added to the base class's disposables rather than kept here.
        getDisposables().add(getApiService().getPaymentHistory()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        response -> handleResponse(response),
                        error -> handleError(error)
                )
        );
    }

    /**
     * Empties the list in place instead of replacing it, so the fragment's reference to it also
     * drops to size 0.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public void showErrorDialog(String title, String message) {
        getView().showDialog(title, message);
    }
}
