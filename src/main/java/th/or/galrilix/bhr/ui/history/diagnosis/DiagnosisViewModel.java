/*
 * Loads diagnoses for one treatment time into a local store and exposes them as a paged list, with
 * network progress and errors posted to a separate Result LiveData. setTreatmentAt must be called
 * first: it builds the paged list over the store and, when the network is up, starts the
 * first-page load. That load reads the patient profile, requests page 1 of 25 rows by the
 * profile's HN and inserts the rows. When paging reaches the end of the stored rows, the boundary
 * callback counts them and requests the following page, tracking the highest page asked for in
 * page.
 */
package th.or.galrilix.bhr.ui.history.diagnosis;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import app.base.BaseViewModel;
import app.store.StoreDao;
import app.data.model.Diagnosis;
import app.data.model.PatientProfile;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import th.or.galrilix.bhr.R;

public class DiagnosisViewModel extends BaseViewModel<Object> {

    private String treatmentAt;
    /**
     * Highest page requested so far; it starts at 1 for the page loadFirstPage fetches, and only
     * loadPageForPosition raises it.
     */
    private int page;
    /**
     * Holds an empty placeholder until setTreatmentAt replaces it with the paged list.
     */
    private LiveData<PagedList<Diagnosis>> diagnoses;
    /**
     * Every update uses postValue, which delivers on the main thread from whichever thread calls
     * it.
     */
    private MutableLiveData<Result> networkState;

    public DiagnosisViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        super(apiService, scheduler);
        this.diagnoses = new MutableLiveData<>();
        this.networkState = new MutableLiveData<>();
        this.treatmentAt = "";
        this.page = 1;
    }

    /**
     * With type X and code A1 this returns (X : A1); with an empty or null code it returns (X).
     */
    public String formatTitle(String type, String code) {
        if (TextUtils.isEmpty(code)) {
            return "(" + type + ")";
        }
        return "(" + type + " : " + code + ")";
    }

    /**
     * type must not be null, since a switch on a null String throws NullPointerException; any
     * unlisted type yields an empty string.
     */
    public String getDiagnosisTypeLabel(String type, Context context) {
        switch (type) {
            case "PRINCIPAL DIAGNOSIS":
                return context.getString(R.string.principal_diagnosis);
            case "COMORBIDITY":
                return context.getString(R.string.comorbidity_diagnosis);
            case "COMPLICATION":
                return context.getString(R.string.complication_diagnosis);
            case "EXTERNAL CAUSE OF INJURY":
                return context.getString(R.string.external_injury_diagnosis);
            case "OTHER":
                return context.getString(R.string.other_diagnosis);
            default:
                return "";
        }
    }

    private void createDiagnosisList() {
        // Rows come from the store's pagedEvents query for the current treatmentAt; the network
        // calls below only write to the store.
        this.diagnoses = new LivePagedListBuilder<>(getApiService().pagedEvents(treatmentAt),
                CommonUtils.createDefaultConfig())
                .setBoundaryCallback(new PagedList.BoundaryCallback<Diagnosis>() {
                    @Override
                    public void onItemAtEndLoaded(Diagnosis item) {
                        super.onItemAtEndLoaded(item);
                        onBoundaryEmpty();
                    }
                })
                .build();
    }

    private void onInitialLoaded(List<Long> itemCount) {
        timber.log.Timber.d("loadInitial isInserted: %s", itemCount);
        // Only the first page posts success, which is what stops the refresh spinner.
        networkState.postValue(Result.success);
    }

    private void onInitialError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        networkState.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onInitialResponse(ServiceResponseDto response) {
        if (response.getResult() != null) {
            // The result is cast to a list of diagnoses and written with insertStreams; a null
            // result instead posts FAILED with the response's message.
            getDisposables().add(getApiService().insertStreams(((ResponseResult<List<Diagnosis>>) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onInitialLoaded, this::onInitialError));
        } else {
            networkState.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onInitialFailure(Throwable throwable) {
        timber.log.Timber.e(throwable);
        networkState.postValue(mapError(throwable));
    }

    private void loadFirstPage(final PatientProfile patientProfile) {
        // Always asks for page 1 with 25 rows; the treatment time is reformatted by DateUtils for
        // the request, while the store query uses it as given.
        getDisposables().add(getApiService().getDiagnoseHistory(DateUtils.formatDateTime(treatmentAt), patientProfile.getHn(), 1, 25)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onInitialResponse, this::onInitialFailure));
    }

    private void onFirstPageError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        networkState.postValue(mapError(throwable));
    }

    private void loadPageForPosition(final PatientProfile patientProfile, Integer position) {
        // Position 24 gives page 1, which is never re-requested. Position 25 gives page 2, and 60
        // gives page 3. page is put back when a request fails, so only a failed page is requested
        // again.
        int nextPage = (position / 25) + 1;
        // page is raised before the request goes out, so a second boundary call that arrives while
        // the first is pending computes the same page and sends nothing.
        if (nextPage > page) {
            int previous = page;
            page = nextPage;
            getDisposables().add(getApiService().getDiagnoseHistory(DateUtils.formatDateTime(treatmentAt), patientProfile.getHn(), nextPage, 25)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onMoreResponse, throwable -> {
                        page = previous;
                        onMoreFailure(throwable);
                    }));
        }
    }

    private void loadItemCount(final PatientProfile patientProfile) {
        // The stored row count serves as the position of the next row to fetch; for example, 50
        // stored rows give page 3.
        getDisposables().add(getApiService().countByFolder(treatmentAt)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(count -> loadPageForPosition(patientProfile, count), this::onMoreFailure));
    }

    private void onMoreLoaded(List<Long> itemCount) {
        // Success on a later page leaves networkState untouched.
        timber.log.Timber.d("loadMore isInserted: %s", itemCount);
    }

    private void onMoreError(Throwable throwable) {
        networkState.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onMoreResponse(ServiceResponseDto response) {
        if (response.getResult() != null) {
            // Later pages are written with insertEvents rather than insertStreams.
            getDisposables().add(getApiService().insertEvents(((ResponseResult<List<Diagnosis>>) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onMoreLoaded, this::onMoreError));
        } else {
            networkState.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onMoreFailure(Throwable throwable) {
        networkState.postValue(mapError(throwable));
    }

    private void loadStatus() {
        // Running is posted before the profile lookup, so the spinner shows at once.
        networkState.postValue(Result.running);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        this::loadFirstPage,
                        this::onFirstPageError
                ));
    }

    private void onBoundaryEmpty() {
        // Unlike loadStatus, this path posts no running state, so fetching more rows does not show
        // the spinner.
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::loadItemCount, this::onMoreFailure));
    }

    public LiveData<Result> getNetworkState() {
        return networkState;
    }

    public void setTreatmentAt(String treatmentAt) {
        this.treatmentAt = treatmentAt;
        createDiagnosisList();
        // Without a network only the stored rows are shown, and no running state is posted.
        if (NetworkUtils.isNetworkAvailable()) {
            loadStatus();
        }
    }

    void refresh() {
        // Repeats the first-page load, posting running again.
        loadStatus();
    }

    LiveData<PagedList<Diagnosis>> getDiagnoses() {
        return diagnoses;
    }

    public String orDash(String value) {
        // Null or empty values are shown as a single dash.
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
