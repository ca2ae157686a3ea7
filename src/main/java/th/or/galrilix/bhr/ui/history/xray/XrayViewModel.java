/*
 * Backs the radiology list for one treatment. The paged list is read from a store query, and
 * network results are written into the store, so the list updates from there rather than from the
 * responses. start saves the treatment id, builds the paged list and, when the network is up, runs
 * refreshAfterUpdate. That path posts RUNNING, gets the patient from observeStatus, fetches page 1
 * of 25 rows, stores them with insertEntries, and posts success or a failure. When paging reaches
 * the last stored row, the boundary callback runs reloadAll. It gets the patient, counts the
 * stored rows, and loadNextPage fetches and stores only a page beyond loadedPage. All
 * subscriptions go into the shared disposables, and every outcome reaches the activity through
 * status.
 */
package th.or.galrilix.bhr.ui.history.xray;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import app.data.model.PatientProfile;
import app.data.model.Radiology;

import app.base.BaseViewModel;

import app.response.ResponseResult;
import app.response.ServiceResponseDto;

import th.or.galrilix.bhr.R;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import logging.ErrorLogger;

public class XrayViewModel extends BaseViewModel<Object> {

    /**
     * Starts as an empty placeholder and is replaced by loadPagedList, so observers must attach
     * after start.
     */
    private LiveData<PagedList<Radiology>> pagedList = new MutableLiveData<>();
    private MutableLiveData<Result> status = new MutableLiveData<>();
    /**
     * Passed as is to the store queries but through DateUtils.formatDateTime to the network calls.
     */
    private String treatmentId = "";
    /**
     * Highest page requested so far; page 1 is fetched by fetchPage, so paging on demand begins at
     * page 2.
     */
    private int loadedPage = 1;

    public XrayViewModel(StoreDao db, SchedulerProvider schedulerProvider) {
        super(db, schedulerProvider);
    }

    private void loadPagedList() {
        // Each call builds a new LiveData; observers of an earlier instance do not see this one.
        pagedList = new LivePagedListBuilder<>(getApiService().queryPagedEntries(treatmentId), CommonUtils.createDefaultConfig())
                .setBoundaryCallback(new LoadCallback()).build();
    }

    class LoadCallback extends PagedList.BoundaryCallback<Radiology> {

        @Override
        public void onItemAtEndLoaded(Radiology item) {
            super.onItemAtEndLoaded(item);
            // Fires when the user scrolls to the last stored row and starts the count-then-fetch
            // chain for the next page.
            reloadAll();
        }
    }

    private void onInitialLoaded(List<Long> isInserted) {
        ErrorLogger.log("loadInitial isInserted: %s", isInserted);
        // Success is posted only after the rows are in the store, so the spinner stops once the
        // list can update.
        status.postValue(Result.success);
    }

    private void onInitialError(Throwable throwable) {
        ErrorLogger.log(throwable);
        status.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onInitialResponse(ServiceResponseDto response) {
        // A response without a result means no data, and its message becomes the failure status.
        if (response.getResult() != null) {
            getDisposables().add(
                    getApiService().insertEntries((List<Radiology>) ((ResponseResult) response.getResult()).getResult())
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(
                                    this::onInitialLoaded,
                                    this::onInitialError
                            )
            );
        } else {
            status.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onInitialFailed(Throwable throwable) {
        ErrorLogger.log(throwable);
        // Unlike the insert failure, which posts the raw message, a failed network call is turned
        // into a status by mapError.
        status.postValue(mapError(throwable));
    }

    private void fetchPage(PatientProfile patient) {
        getDisposables().add(
                getApiService().getRadiusHistory(DateUtils.formatDateTime(treatmentId), patient.getHn(), 1, 25)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                this::onInitialResponse,
                                this::onInitialFailed
                        )
        );
    }

    private void onFetchError(Throwable throwable) {
        ErrorLogger.log(throwable);
        status.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void loadNextPage(PatientProfile patient, Integer totalCount) {
        // Next page number follows from the rows already stored, 25 per page
        int currentPage = (totalCount / 25) + 1;
        if (currentPage > loadedPage) {
            // Raised before the request so another end-of-list event for the same page sends no
            // duplicate request while this one is in flight.
            loadedPage = currentPage;
            getDisposables().add(
                    getApiService().getRadiusHistory(DateUtils.formatDateTime(treatmentId), patient.getHn(), currentPage, 25)
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(
                                    this::onMoreResponse,
                                    this::onMoreFailed
                            )
            );
        }
    }

    private void countItems(PatientProfile patient) {
        getDisposables().add(
                getApiService().countByLabel(treatmentId)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                totalCount -> loadNextPage(patient, totalCount),
                                this::onMoreError
                        )
        );
    }

    private static void onMoreLoaded(List<Long> inserted) {
        ErrorLogger.log("loadMore isInserted: %s", inserted);
    }

    private void onMoreError(Throwable throwable) {
        // Posts the raw message and leaves loadedPage unchanged; only a failed page request rolls
        // it back.
        status.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onMoreResponse(ServiceResponseDto response) {
        if (response.getResult() != null) {
            getDisposables().add(
                    getApiService().insertNotes((List<Radiology>) ((ResponseResult) response.getResult()).getResult())
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(
                                    XrayViewModel::onMoreLoaded,
                                    this::onMoreError
                            )
            );
        } else {
            // A page with no result reports the server message, and loadedPage stays raised.
            status.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onMoreFailed(Throwable throwable) {
        // Rolls back so a later end-of-list event can request the same page again; for example, a
        // failed page 2 returns loadedPage to 1.
        loadedPage--;
        status.postValue(mapError(throwable));
    }

    private void refreshAfterUpdate() {
        // Posted first so the spinner shows while the patient lookup and page fetch are pending.
        status.postValue(Result.running);
        getDisposables().add(
                getApiService().observeStatus()
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                this::fetchPage,
                                this::onFetchError
                        )
        );
    }

    private void reloadAll() {
        // Uses the same patient lookup as refreshAfterUpdate but goes on to count stored rows
        // instead of fetching page 1.
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        this::countItems,
                        this::onMoreError
                )
        );
    }

    public LiveData<Result> getStatus() {
        return status;
    }

    /**
     * Package-private; the activity reads it only after start has replaced it.
     */
    LiveData<PagedList<Radiology>> getPagedList() {
        return pagedList;
    }

    public String buildStatusText(String when, Context context) {
        // The local builder shadows the status field. Example: "2pm" gives the status label, then
        // " : ", then "2pm"; null or empty gives the default empty text in place of the value.
        StringBuilder status = new StringBuilder(context.getString(R.string.status));
        status.append(" : ");
        if (!TextUtils.isEmpty(when)) {
            status.append(when);
        } else {
            status.append(context.getString(R.string.default_empty_text));
        }
        return status.toString();
    }

    public void start(String treatmentId) {
        this.treatmentId = treatmentId;
        // The paged list is built even when offline, so rows already in the store still show;
        // without network, status gets no value.
        loadPagedList();
        if (NetworkUtils.isNetworkAvailable()) {
            refreshAfterUpdate();
        }
    }

    void reload() {
        // Unlike start, does not check network availability first.
        refreshAfterUpdate();
    }

    public String pickDisplayText(String recorded, String verified, String ordered) {
        // A non-empty ordered value wins; recorded and verified are never returned.
        if (!TextUtils.isEmpty(ordered)) {
            return ordered;
        }
        // Example: all three empty gives "-", while a non-empty recorded with an empty ordered
        // gives "".
        if (TextUtils.isEmpty(recorded) && TextUtils.isEmpty(verified) && TextUtils.isEmpty(ordered)) {
            return "-";
        }
        return "";
    }

    public String orDash(String value) {
        // Null and empty both become "-".
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "-";
    }
}
