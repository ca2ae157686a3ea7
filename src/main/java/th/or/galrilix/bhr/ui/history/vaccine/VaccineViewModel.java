/*
 * Loads the patient's vaccine history into a paged list and fills it from the server one page at a
 * time, without any date filter. initData builds the paged LiveData from pagedTasks. When the
 * network is up, it fetches page 1 of 25 rows for the patient emitted by observeStatus and stores
 * them with insertAlbums. When paging reaches the end of the stored rows, the boundary callback
 * counts all stored rows and fetches the next page only if that count points past the last page
 * requested. It then stores those rows with insertTasks. Progress and errors are posted to state
 * for the activity. The format and hasText helpers turn nullable record fields into display text
 * for the item layout.
 */
package th.or.galrilix.bhr.ui.history.vaccine;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.data.model.VaccineRecord;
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

import th.or.galrilix.bhr.R;

import org.threeten.bp.LocalDateTime;

public class VaccineViewModel extends BaseViewModel<Object> {

    /**
     * Starts as a placeholder MutableLiveData that loadVaccines replaces, so observers must
     * subscribe after initData.
     */
    private LiveData<PagedList<VaccineRecord>> vaccines = new MutableLiveData<>();
    /**
     * Written with postValue, so observers receive updates on the main thread. Posts made close
     * together may be collapsed into the last one.
     */
    private MutableLiveData<Result> state = new MutableLiveData<>();
    /**
     * The highest server page requested so far, starting at 1 for the initial fetch. loadNextPage
     * moves it forward and rolls it back if the request fails.
     */
    private int page = 1;

    public VaccineViewModel(StoreDao repo, SchedulerProvider scheduler) {
        super(repo, scheduler);

    }

    private void loadVaccines() {
        // The boundary callback links end-of-list events to countNextPage.
        vaccines = new LivePagedListBuilder<>(getApiService().pagedTasks(), CommonUtils.createDefaultConfig())
                .setBoundaryCallback(new VaccineBoundaryCallback())
                .build();
    }

    /**
     * Completing the first-page insert marks the initial load as successful; the insert result is
     * only logged.
     */
    private void onInitialLoaded(List<Long> isInserted) {
        ErrorLogger.log("loadInitial isInserted: %s", isInserted);
        state.postValue(Result.success);
    }

    private void onLoadError(Throwable throwable) {
        ErrorLogger.log(throwable);
        state.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void handleFetchResponse(ServiceResponseDto response) {
        // A non-null result is unwrapped from ResponseResult into the record list. A null result
        // posts FAILED with the response's message.
        if (response.getResult() != null) {
            getDisposables().add(getApiService().insertAlbums((List<VaccineRecord>) ((ResponseResult) response.getResult()).getResult())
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
        // Always page 1 with 25 rows, which matches per_page in loadNextPage so the page numbers
        // line up.
        getDisposables().add(getApiService().getVaccineHistory(patientProfile.getHn(), 1, 25)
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
        // Example: 50 stored rows gives next = 3, 49 gives 2 and 10 gives 1. Integer division maps
        // a partial last page to the page already requested.
        int next = (count / per_page) + 1;
        // Only a page beyond the last one requested is fetched, so end-of-list events that report
        // the same count do not send the request again.
        if (next > page) {
            int previous = page;
            // page advances before the response arrives, so overlapping triggers are ignored. On
            // failure it is restored so a later trigger can retry.
            page = next;
            getDisposables().add(getApiService().getVaccineHistory(patientProfile.getHn(), page, per_page)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onMoreLoaded, throwable -> {
                        page = previous;
                        onRefreshError(throwable);
                    }));
        }
    }

    private void countAndLoadMore(PatientProfile patient) {
        // countAll counts every stored vaccine row, because this list has no date filter.
        getDisposables().add(getApiService().countAll()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(count -> loadNextPage(patient, count), this::onMoreError));
    }

    private static void logLoadMore(List<Long> isInserted) {
        ErrorLogger.log("loadMore isInserted: %s", isInserted);
    }

    /**
     * Posts the raw exception message without logging it or passing it through mapError.
     */
    private void onMoreError(Throwable throwable) {
        state.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    private void onMoreLoaded(ServiceResponseDto response) {
        if (response.getResult() != null) {
            getDisposables().add(getApiService().insertTasks((List<VaccineRecord>) ((ResponseResult) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(VaccineViewModel::logLoadMore, this::onMoreError));
        } else {
            state.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onRefreshError(Throwable throwable) {
        state.postValue(mapError(throwable));
    }

    private void refreshVaccines() {
        // Posting running first turns the activity's spinner on for the whole profile and
        // first-page chain.
        state.postValue(Result.running);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::loadFirstPage, this::onFirstPageError));
    }

    private void countNextPage() {
        // Same patient lookup as refreshVaccines but posts no running state, so page loads in the
        // background do not show the spinner.
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::countAndLoadMore, this::onMoreError));
    }

    LiveData<PagedList<VaccineRecord>> getVaccines() {
        return vaccines;
    }

    public String formatNameWithNote(String vaccineName, String vaccineGroup) {
        // Both parts are trimmed, so whitespace-only values count as empty. Examples: ("BCG", "A")
        // gives "BCG (A)", ("", "A") gives " (A)", (" BCG ", null) gives "BCG", and both empty
        // gives "-".
        String vaccine = vaccineName != null ? vaccineName.trim() : vaccineName;
        String group = vaccineGroup != null ? vaccineGroup.trim() : vaccineGroup;
        StringBuilder result = new StringBuilder();
        if(TextUtils.isEmpty(vaccine) && TextUtils.isEmpty(group))
            result.append("-");
        else if(!TextUtils.isEmpty(vaccine))
            result.append(vaccine);

        if (!TextUtils.isEmpty(group)) {
            result.append(" (");
            result.append(group);
            result.append(")");
        }
        return result.toString();
    }

    public String formatInstruction(String instruction,Context context) {
        // Gives the instruction label followed by " : ", then either the instruction or the
        // default_empty_text string when the instruction is null or empty.
        String result = context.getString(R.string.instruction).concat(" : ");
        if(!TextUtils.isEmpty(instruction))
            result = result.concat(instruction);
        else
            result = result.concat(context.getString(R.string.default_empty_text));
        return result;
    }

    public void initData() {
        loadVaccines();
        // Without network the paged list is still built, but no fetch starts and state receives
        // nothing.
        if (NetworkUtils.isNetworkAvailable()) {
            refreshVaccines();
        }
    }

    public boolean hasText(String value) {
        // Returns true only for a non-null value that still has characters after trimming; "  "
        // gives false.
        value = value != null ? value.trim() : value;
        return !TextUtils.isEmpty(value);
    }

    void onRefreshRequested() {
        // Pull-to-refresh repeats the page-1 fetch without checking the network.
        refreshVaccines();
    }

    public LiveData<Result> getState() {
        return state;
    }
    public String formatVaccineAt(LocalDateTime vaccineAt,Context context) {
        // Gives the vaccine_at label and a space, followed by the Thai short date from DateUtils,
        // or "-" when the date is null.
        String result = context.getString(R.string.vaccine_at).concat(" ");
        if(vaccineAt!=null)
            result = result.concat(DateUtils.formatThaiShortDate(vaccineAt));
        else
            result = result.concat("-");
        return result;
    }

    // Requests the next page once the end of the local list has been loaded.
    class VaccineBoundaryCallback extends PagedList.BoundaryCallback<VaccineRecord> {
        @Override
        public void onItemAtEndLoaded(VaccineRecord itemAtEnd) {
            super.onItemAtEndLoaded(itemAtEnd);
            // Reaching the end of the stored rows starts the profile, count and fetch chain.
            // loadNextPage decides whether a request is actually sent.
            countNextPage();
        }
    }
}
