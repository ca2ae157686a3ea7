/*
 * Keeps a locally stored, paged list of medicines for one treatment time in step with the server.
 * setTreatmentAt rebuilds the paged LiveData from the store's pagedLinks source and, when the
 * network is available, loads server page 1 (25 rows per page) into the store via insertSources,
 * posting RUNNING, success or failure to status. When paging reaches the last stored row, the
 * boundary callback counts stored rows, requests the next server page and appends it with
 * insertLinks. The page field, shared by these loads, tracks which server page has been requested.
 */
package th.or.galrilix.bhr.ui.history.medicine;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import app.data.model.Medicine;
import app.data.model.PatientProfile;

import app.base.BaseViewModel;

import app.response.ResponseResult;
import app.response.ServiceResponseDto;

import th.or.galrilix.bhr.R;

import app.util.Result;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import logging.ErrorLogger;

public class MedicineViewModel extends BaseViewModel<Object> {

    private LiveData<PagedList<Medicine>> results = new MutableLiveData<>();
    private MutableLiveData<Result> status = new MutableLiveData<>();
    /**
     * Used as the store key for both the paged source and the row count, and, after
     * DateUtils.formatDateTime, as the date sent to the server.
     */
    private String treatmentAt = "";
    /**
     * Page 1 is the page that fetchFirstPage always requests, so the boundary load asks for page 2
     * only once 25 rows are stored.
     */
    private int page = 1;

    public MedicineViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        super(apiService, scheduler);
    }

    public String formatDescription(String homeUseText, String value) {
        String result;
        // Examples: ("after meals", "1 tablet") gives "1 tablet\n(after meals)", ("after meals",
        // "") gives "after meals", and two empty inputs give "-".
        if (!TextUtils.isEmpty(homeUseText)) {
            if (!TextUtils.isEmpty(value)) {
                result = value + "\n(" + homeUseText + ")";
            } else {
                result = homeUseText;
            }
        } else {
            if (!TextUtils.isEmpty(value)) {
                result = value;
            } else {
                result = "-";
            }
        }
        return result;
    }

    public String formatType(String type, Context context) {
        // Prefixes the type label and " : "; an empty type falls back to the default_empty_text
        // string.
        String medicineTypeText = context.getString(R.string.type) + " : ";
        if (!TextUtils.isEmpty(type)) {
            return medicineTypeText + type;
        } else {
            return medicineTypeText + context.getString(R.string.default_empty_text);
        }
    }

    public LiveData<Result> getStatus() {
        return status;
    }

    public void setTreatmentAt(String treatmentAt) {
        // The paged LiveData is replaced before any server load, so rows stored by that load feed
        // the list the activity is about to observe. Offline, only stored rows are shown and no
        // status is posted.
        this.treatmentAt = treatmentAt;
        reloadMedicines();
        if (NetworkUtils.isNetworkAvailable()) {
            loadMedicines();
        }
    }

    void refresh() {
        // Repeats the page 1 server load without rebuilding results.
        loadMedicines();
    }

    private void reloadMedicines() {
        // Initialize paged list building
        results = new LivePagedListBuilder<>(getApiService().pagedLinks(treatmentAt), CommonUtils.createDefaultConfig()).setBoundaryCallback(new ResultListener()).build();
    }

    LiveData<PagedList<Medicine>> getResults() {
        return results;
    }

    class ResultListener extends PagedList.BoundaryCallback<Medicine> {

        @Override
        public void onItemAtEndLoaded(Medicine medicine) {
            super.onItemAtEndLoaded(medicine);
            // Fires when the list reaches the last stored row, which is what triggers fetching
            // more from the server.
            loadTotalCount();
        }
    }

    // Fetch the first page from the server for the current profile
    private void loadMedicines() {
        // setValue needs the main thread; both callers, setTreatmentAt and refresh, are reached
        // from the activity.
        status.setValue(Result.running);
        // Load data to local database
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                .subscribe(user -> {
                    // The profile supplies getHn(), which the server request needs.
                    fetchFirstPage(user);
                }, this::onFirstPageError));
    }

    private void loadTotalCount() {
        // Check the stored item count before loading the next page
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                .subscribe(this::checkTotalCount, throwable -> ErrorLogger.log(throwable)));
    }

    private void fetchFirstPage(PatientProfile user) {
        // The page number and size are fixed at 1 and 25 here, and the page field is left
        // unchanged.
        getDisposables().add(getApiService().getMedicineHistory(DateUtils.formatDateTime(treatmentAt),user.getHn(), 1, 25)
                .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                .subscribe(this::handleInitialResponse, this::handleInitialFailure));
    }

    /**
     * A null result is a failure carrying the server message. Otherwise page 1 is stored through
     * insertSources, while later pages use insertLinks.
     */
    private void handleInitialResponse(ServiceResponseDto responseDto) {
        if (responseDto.getResult() != null) {
            getDisposables().add(getApiService().insertSources((List<Medicine>) ((ResponseResult) responseDto.getResult()).getResult())
                    .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                    .subscribe(this::onInitialLoaded, this::onInitialError));
        } else {
            status.setValue(new Result(Result.Status.FAILED, responseDto.getMessage()));
        }
    }

    private void handleInitialFailure(Throwable throwable) {
        ErrorLogger.log(throwable);
        status.setValue(mapError(throwable));
    }

    /**
     * A profile lookup error is logged and ends loading as a failure.
     */
    private void onFirstPageError(Throwable throwable) {
        ErrorLogger.log(throwable);
        status.setValue(mapError(throwable));
    }

    private void checkTotalCount(PatientProfile user) {
        getDisposables().add(getApiService().countMatching(treatmentAt)
                .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                .subscribe(itemCount -> loadNextPage(user, itemCount), throwable -> ErrorLogger.log(throwable)));
    }

    private void onInitialLoaded(List<?> longs) {
        ErrorLogger.log("loadInitial isInserted: %s", longs);
        // Success is posted only after the rows are stored, so the spinner stops once the data is
        // local.
        status.setValue(Result.success);
    }

    private void onInitialError(Throwable throwable) {
        ErrorLogger.log(throwable);
        status.setValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    // Load the page that follows the items already stored
    private void loadNextPage(PatientProfile user, Integer itemCount) {
        // Determine required page
        int nextPage = itemCount / 25 + 1;

        // Load current required page
        if (nextPage > page) {
            // nextPage = stored count / 25 + 1. Example: 24 rows give 1, 25 give 2, 30 give 2.
            // page is put back when the request fails, so a failed page is requested again.
            int previous = page;
            page = nextPage;
            // The page is raised before the request is sent, so another end-of-list callback
            // arriving while this one is pending sees the same stored count, computes the same
            // nextPage and is skipped.
            getDisposables().add(getApiService().getMedicineHistory(DateUtils.formatDateTime(treatmentAt),user.getHn(), page, 25)
                    .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                    .subscribe(this::handlePageResponse, throwable -> {
                        page = previous;
                        handlePageFailure(throwable);
                    }));
        }
    }

    private void handlePageResponse(ServiceResponseDto responseDto) {
        if (responseDto.getResult() != null) {
            getDisposables().add(getApiService().insertLinks((List<Medicine>) ((ResponseResult) responseDto.getResult()).getResult())
                    .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                    .subscribe(MedicineViewModel::onPageAppended, this::onPageError));
        } else {
            // Unlike a thrown request error, a null result keeps the raised page, so that page is
            // not requested again for the same stored count.
            status.setValue(new Result(Result.Status.FAILED, responseDto.getMessage()));
        }
    }

    private void handlePageFailure(Throwable throwable) {
        status.setValue(mapError(throwable));
    }

    private static void onPageAppended(List<?> longs) {
        // Appended pages only log; no status is posted, so later pages never touch the spinner.
        ErrorLogger.log("loadMore isInserted: %s", longs);
    }

    private void onPageError(Throwable throwable) {
        status.setValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }
}
