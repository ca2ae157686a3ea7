/*
 * Loads the unpaid bill list and bill details for the pending e-payment screen and reports back to
 * the fragment. fetchHistory and fetchDetail read the saved uuid and hn from the Context, call the
 * API on the io scheduler, and handle the results on the ui scheduler. List results are reshaped
 * for display, sorted newest first and posted to listData, while statusData and PendingView
 * callbacks carry progress, empty states, errors and dialogs. A view and the Context must be set
 * before any fetch, and the Context must be a MainActivity.
 */
package app.ui.pendingepayment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import org.threeten.bp.LocalDateTime;
import app.dto.UnpaidDateResponse;
import app.response.OpenIdResponse;
import app.response.PagedResponse;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DisplayTextUtils;
import app.util.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;

public class PendingPresenter extends BaseViewModel<PendingView> {
    private final MutableLiveData<List<UnpaidDateResponse>> listData = new MutableLiveData<>();
    private final MutableLiveData<Result> statusData = new MutableLiveData<>();
    /**
     * Built fresh by each non-empty 200 response and posted as-is, so the fragment holds this same
     * list; clearList empties it in place.
     */
    private List<UnpaidDateResponse> items;

    /**
     * Set by the fragment in onCreate. Every fetch and response handler reads it, and list
     * responses cast it to MainActivity.
     */
    private Context context;

    PendingPresenter(StoreDao store, SchedulerProvider scheduler) {
        super(store, scheduler);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Marks loading and posts RUNNING, then requests bills with three values. The first is the
     * token saved under "epayment-token" in the preferences file named by prefs_token_epay, sent
     * as an empty string when none was saved. The others are the saved e-payment uuid and the
     * saved hn. The subscription is kept in getDisposables() with the others.
     */
    public void fetchHistory(String time) {
        setLoading(true);
        statusData.postValue(Result.running);
        String dateString = CommonUtils.getEpaymentUuid(context);
        String hn = CommonUtils.getSavedHn(context);
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.prefs_token_epay), Context.MODE_PRIVATE);
        String token = sharedPref.getString("epayment-token", "");
        getDisposables().add(getApiService().getBill(token, dateString, hn)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleListResponse, this::handleLoadError));
    }

    /**
     * Posts RUNNING and requests the bill detail for the given raw date with the saved uuid and
     * hn. The same date is passed on to handleCheckResult as the url to open. Unlike fetchHistory,
     * this method does not set loading; the fragment does that after calling it.
     */
    public void fetchDetail(String time) {
        String dateString = time;
        String uuid = CommonUtils.getEpaymentUuid(context);
        String hn = CommonUtils.getSavedHn(context);
        statusData.postValue(Result.running);
        getDisposables().add(getApiService().getBillDetail(dateString, uuid, hn)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(s -> handleCheckResult(dateString, s), this::handleError));
    }

    /**
     * Before the first non-empty response items is null, and nothing happens.
     */
    public void clearList() {
        if (items != null) {
            items.clear();
        }
    }

    public LiveData<Result> getStatusData() {
        return statusData;
    }

    LiveData<List<UnpaidDateResponse>> getListData() {
        return listData;
    }

    /**
     * For code 200, each result entry is copied into a new UnpaidDateResponse. incdateOriginal
     * keeps the raw date, incdate gets a display date, and unpaidAmt gets a formatted amount. The
     * raw date must parse as a LocalDateTime and the amount as a double; an exception thrown here
     * is routed by RxJava to handleLoadError.
     */
    private void handleListResponse(PagedResponse pagedResponse) {
        if (pagedResponse.getMessageCode() == 200) {
            if (pagedResponse.getResult() != null && ((UnpaidDateResponse[]) pagedResponse.getResult()).length > 0) {
                items = new ArrayList<>();
                for (int i = 0; i < ((UnpaidDateResponse[]) pagedResponse.getResult()).length; i++) {
                    UnpaidDateResponse unpaidDateResponse = new UnpaidDateResponse();
                    String incdate = ((UnpaidDateResponse[]) pagedResponse.getResult())[i].getIncdate();
                    String incdateDisplay = DisplayTextUtils.getVisitDateOnlyText(LocalDateTime.parse(incdate), context);
                    String amount = ((UnpaidDateResponse[]) pagedResponse.getResult())[i].getUnpaidAmt();
                    String amountDisplay = DisplayTextUtils.formatAmount(Double.parseDouble(amount));
                    unpaidDateResponse.setIncdateOriginal(incdate);
                    unpaidDateResponse.setIncdate(incdateDisplay);
                    unpaidDateResponse.setUnpaidAmt(amountDisplay);
                    items.add(unpaidDateResponse);
                }
            }

            // A non-empty list is sorted, posted, reported to MainActivity as token available, and
            // saved with the flag true. Otherwise null is posted, which the fragment shows as the
            // empty state.
            if (items != null && items.size() > 0) {
                Collections.sort(items, (ev1, ev2) -> compareByDateDesc(ev1, ev2));
                listData.postValue(items);
                ((MainActivity) context).showTokenAvailable();
                saveEpaymentFlag(context, true);
            } else {
                listData.postValue(null);
                ((MainActivity) context).showTokenUnavailable();
                saveEpaymentFlag(context, false);
            }
        } else if (pagedResponse.getMessageCode() == 204) {
            listData.postValue(null);
            ((MainActivity) context).showTokenUnavailable();
            saveEpaymentFlag(context, false);
            getView().showEmptyMessage(pagedResponse.getMessage());
        } else {
            listData.postValue(null);
            ((MainActivity) context).showTokenUnavailable();
            saveEpaymentFlag(context, false);
            getView().showEmptyMessage(pagedResponse.getMessage());
        }
        // Runs for every code, clearing loading and posting the success result that stops the
        // fragment's spinner.
        setLoading(false);
        statusData.postValue(Result.success);
    }

    /**
     * The raw dates parse as ISO local date-times, so string comparison follows time order when
     * they share a format. Comparing ev2 to ev1 puts the newest first.
     */
    private static int compareByDateDesc(UnpaidDateResponse ev1, UnpaidDateResponse ev2) {
        return ev2.getIncdateOriginal().compareTo(ev1.getIncdateOriginal());
    }

    /**
     * Stores the flag under "epayment-flag" in the preferences file named by flag_epayment;
     * apply() writes asynchronously. Being static, it needs only a Context, not a presenter.
     */
    public static void saveEpaymentFlag(Context context, Boolean flag) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.flag_epayment), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("epayment-flag", flag);
        editor.apply();
    }

    /**
     * Network or parse failures clear loading and let the fragment show the error. Success is
     * still posted so the spinner stops.
     */
    private void handleLoadError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
        statusData.postValue(Result.success);
    }

    /**
     * The message code is compared as a string here, unlike the int code of the list response.
     * Only "200" opens the page with the date given to fetchDetail. Every other code, including
     * "204" and "50013", shows the lock dialog with the server message.
     */
    private void handleCheckResult(String url, OpenIdResponse dataModel) {
        if (dataModel != null) {
            if (dataModel.getMessageCode().equals("200")) {
                // Open new page
                openWebPage(url);
            } else if (dataModel.getMessageCode().equals("204")) {
                // Show dialog
                showLockDialog(context.getString(R.string.title_error), dataModel.getMessage());
            } else if (dataModel.getMessageCode().equals("50013")) {
                // Show lock dialog
                showLockDialog(context.getString(R.string.title_error), dataModel.getMessage());
            } else {
                // Show lock dialog
                showLockDialog(context.getString(R.string.title_error), dataModel.getMessage());
            }
        } else {
            showLockDialog(context.getString(R.string.title_error), dataModel.getMessage());
        }
        // Posted after each outcome so that the fragment's status observer stops the spinner.
        statusData.postValue(Result.success);
    }

    /**
     * These three methods forward to the view. The fragment's status handler calls
     * showErrorDialog, and handleCheckResult calls the other two.
     */
    public void showErrorDialog(String title, String message) {
        getView().showErrorDialog(title, message);
    }

    public void showLockDialog(String title, String message) {
        getView().showLockDialog(title, message);
    }

    /**
     * Unlike handleLoadError, this leaves loading unchanged; the fragment set it to true in
     * onPendingItemClick.
     */
    private void handleError(Throwable throwable) {
        getView().showError(throwable);
        statusData.postValue(Result.success);
    }

    public void openWebPage(String url) {
        getView().openWebPage(url);
    }
}
