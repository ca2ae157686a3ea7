/*
 * Loads surgery history for one treatment date into a paged list and fills it from the server one
 * page at a time. initTreatment builds the paged LiveData from queryPagedRecords for that date.
 * When the network is up, it fetches page 1 of 25 rows for the patient emitted by observeStatus
 * and stores them with insertQueues. When paging reaches the end of the stored rows, the boundary
 * callback counts the stored rows for the date. It fetches the next page only if that count points
 * past the last page requested. Progress and errors are posted to state as Result values.
 */
package th.or.galrilix.bhr.ui.history.surgery;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.data.model.Surgery;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import scheduler.SchedulerProvider;
import logging.ErrorLogger;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public class SurgeryViewModel extends BaseViewModel<Object> {

    private LiveData<PagedList<Surgery>> surgeries = new MutableLiveData<>();
    /**
     * Written with postValue, so results from any thread reach observers on the main thread.
     * Several posts made before the main thread runs may be delivered as only the last one.
     */
    private MutableLiveData<Result> state = new MutableLiveData<>();
    /**
     * Set by initTreatment before any load. It is used unformatted for the local query and count,
     * and through DateUtils.formatDateTime for the server request.
     */
    private String treatmentAt = "";
    /**
     * The highest server page requested so far, starting at 1 for the initial fetch. loadNextPage
     * moves it forward and restores it if the request fails.
     */
    private int page = 1;

    public SurgeryViewModel(StoreDao repo, SchedulerProvider scheduler) {
        super(repo, scheduler);

    }

    private void loadSurgeries() {
        // Reassigns the field instead of posting into it, so observers must subscribe after this
        // runs. The boundary callback ties end-of-list events to countNextPage.
        surgeries = new LivePagedListBuilder<>(getApiService().queryPagedRecords(treatmentAt), CommonUtils.createDefaultConfig())
                .setBoundaryCallback(new SurgeryBoundaryCallback())
                .build();
    }

    /**
     * The insert result is ignored; completing the insert is what marks the initial fetch as
     * successful.
     */
    private void onInitialLoaded(List<Long> isInserted) {
        state.postValue(Result.success);
    }

    private void onLoadError(Throwable throwable) {
        ErrorLogger.log(throwable);
        state.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void handleFetchResponse(ServiceResponseDto response) {
        // A non-null result is unwrapped twice: the DTO's result is a ResponseResult, and that
        // object's own result is the list of surgeries. A null result becomes a FAILED state that
        // carries the response message.
        if (response.getResult() != null) {
            getDisposables().add(getApiService().insertQueues((List<Surgery>) ((ResponseResult) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onInitialLoaded, this::onLoadError));
        } else {
            state.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void handleFetchError(Throwable throwable) {
        ErrorLogger.log(throwable);
        state.postValue(mapError(throwable));
    }

    private void loadFirstPage(PatientProfile patientProfile) {
        // Always requests page 1 with 25 rows, which matches per_page in loadNextPage so the page
        // arithmetic there lines up.
        getDisposables().add(getApiService().getSurgeryHistory(DateUtils.formatDateTime(treatmentAt), patientProfile.getHn(), 1, 25)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleFetchResponse, this::handleFetchError));
    }

    private void onFirstPageError(Throwable throwable) {
        ErrorLogger.log(throwable);
        state.postValue(mapError(throwable));
    }

    private void loadNextPage(PatientProfile patientProfile, Integer count) {
        int per_page = 25;
        // Pages hold 25 rows. Examples: 25 stored rows gives next = 2, 30 gives 2 and 24 gives 1.
        // Because of integer division, a partial last page maps to the page already fetched.
        int next = (count / per_page) + 1;
        // Only a page beyond the last one requested is fetched, so repeated end-of-list events
        // with the same count do not send duplicate requests.
        if (next > page) {
            int previous = page;
            // page advances before the request completes, so a second trigger that arrives in the
            // meantime is ignored. The error handler restores the old value so a later trigger can
            // retry.
            page = next;
            getDisposables().add(getApiService().getSurgeryHistory(DateUtils.formatDateTime(treatmentAt), patientProfile.getHn(), page, per_page)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onMoreLoaded, throwable -> {
                        page = previous;
                        onRefreshError(throwable);
                    }));
        }
    }

    private void countAndLoadMore(PatientProfile patient) {
        // The count is of stored rows for this treatment date, not of rows on the server.
        getDisposables().add(getApiService().countByName(treatmentAt)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(count -> loadNextPage(patient, count), this::onMoreError));
    }

    /**
     * Success on a later page is only logged; unlike the first page, no state is posted.
     */
    private static void logLoadMore(List<Long> isInserted) {
        ErrorLogger.log("loadMore isInserted: %s", isInserted);
    }

    private void onMoreError(Throwable throwable) {
        // Unlike the other error paths, this one is not logged and posts the raw exception message
        // instead of going through mapError.
        state.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onMoreLoaded(ServiceResponseDto response) {
        if (response.getResult() != null) {
            getDisposables().add(getApiService().insertRecords((List<Surgery>) ((ResponseResult) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(SurgeryViewModel::logLoadMore, this::onMoreError));
        } else {
            state.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onRefreshError(Throwable throwable) {
        state.postValue(mapError(throwable));
    }

    private void refreshSurgeries() {
        // Posting running first turns the activity's spinner on before the patient and the first
        // page are fetched.
        state.postValue(Result.running);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::loadFirstPage, this::onFirstPageError));
    }

    private void countNextPage() {
        // Uses the same patient lookup as refreshSurgeries but posts no running state, so
        // background page loads do not show the spinner.
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::countAndLoadMore, this::onMoreError));

    }

    /**
     * Examples: ("A", "B") gives "A (B) " with a trailing space, ("", "B") gives " (B) ", ("A",
     * null) gives "A", and both empty gives "-".
     */
    public String formatLabel(String guardian, String mother) {
        StringBuilder result = new StringBuilder();
        if(!TextUtils.isEmpty(guardian))
            result.append(guardian);
        if (!TextUtils.isEmpty(mother)) {
            result.append(" (");
            result.append(mother);
            result.append(") ");
        }
        if(TextUtils.isEmpty(guardian) && TextUtils.isEmpty(mother))
            result.append("-");

        return result.toString();
    }

    public void initTreatment(String treatmentAt) {
        this.treatmentAt = treatmentAt;
        loadSurgeries();
        // Without network the paged list is still built, but no fetch starts and state receives
        // nothing.
        if (NetworkUtils.isNetworkAvailable()) {
            refreshSurgeries();
        }
    }

    /**
     * Pull-to-refresh runs the same page-1 fetch as the initial load, without checking the
     * network.
     */
    void onRefreshRequested() {
        refreshSurgeries();
    }

    public LiveData<Result> getState() {
        return state;
    }

    LiveData<PagedList<Surgery>> getSurgeries() {
        return surgeries;
    }

    // Requests the next page once the end of the local list has been loaded.
    class SurgeryBoundaryCallback extends PagedList.BoundaryCallback<Surgery> {
        @Override
        public void onItemAtEndLoaded(Surgery itemAtEnd) {
            super.onItemAtEndLoaded(itemAtEnd);
            // Reaching the end of the stored rows starts the profile, count and fetch chain.
            // loadNextPage decides whether a request is actually sent.
            countNextPage();
        }
    }
}
