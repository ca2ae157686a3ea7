/*
 * Fetches a patient's allergy history from the server in pages of 25, stores each page and exposes
 * the result as paged LiveData, plus a status value and a last-update time. load first builds the
 * paged list from pagedArchives. When the network is up it then refreshes page 1; otherwise it
 * only reads the last-update time. A refresh gets the patient profile and fetches page 1. It then
 * stores the rows and the response time, and storing the time triggers a new last-update read.
 * When the paged list reaches its last loaded item, the boundary callback counts stored rows and
 * requests the next page if that page is beyond the highest one asked for so far.
 */
package app.allergic.ui;

import scheduler.SchedulerProvider;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.base.BaseViewModel;
import app.data.model.Allergy;
import app.data.model.NamedRecord;
import app.data.model.PatientProfile;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import logging.ErrorLogger;

import java.util.List;

import th.or.galrilix.bhr.R;

import org.threeten.bp.LocalDateTime;

public class AllergicViewModel extends BaseViewModel<AllergicView> {

    /**
     * Starts as an empty placeholder and is replaced by initPagedList. Observers must subscribe
     * after load, because replacing the field does not carry existing observers over.
     */
    private LiveData<PagedList<Allergy>> appointments = new MutableLiveData<>();
    private MutableLiveData<Result> status = new MutableLiveData<>();
    private MutableLiveData<LocalDateTime> lastUpdate = new MutableLiveData<>();
    /**
     * Highest page requested so far. It starts at 1 because refresh supplies page 1. It only
     * grows, so each later page is requested at most once.
     */
    private int currentPage = 1;

    public AllergicViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }

    private void initPagedList() {
        // The boundary callback is what starts loading of pages after the first.
        appointments = new LivePagedListBuilder<>(getApiService().pagedArchives(), CommonUtils.createDefaultConfig())
                .setBoundaryCallback(new ListChangeCallback())
                .build();
    }

    private void fetchLastUpdate(){
        // Failures are only logged, so lastUpdate keeps its previous value.
        getDisposables().add(getApiService().getAccount()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onLastUpdateLoaded, AllergicViewModel::onLastUpdateError));
    }

    private void onLastUpdateLoaded(NamedRecord lastUpdate){
        this.lastUpdate.postValue(lastUpdate.getLastUpdate());
    }

    private static void onLastUpdateError(Throwable error){
        ErrorLogger.log("getLAstUpdate: %s", error.getMessage());
    }

    private void onLoadInitialSuccess(List<Long> isInserted){
        ErrorLogger.log("loadInitial isInserted: %s",isInserted);
        // Posted only after the first page's rows are stored, which is what stops the refresh
        // spinner.
        status.postValue(Result.success);
    }

    private void onLoadInitialError(Throwable e){
        ErrorLogger.log(e);
        status.postValue(new Result(Result.Status.FAILED, e.getMessage()));
    }

    /**
     * Fires when the paged list has used its last loaded item. It starts the chain
     * observeInitialPosition, observeScrollPosition, loadPageForPosition.
     */
    class ListChangeCallback extends PagedList.BoundaryCallback<Allergy> {

        @Override
        public void onItemAtEndLoaded(Allergy itemAtEnd) {
            super.onItemAtEndLoaded(itemAtEnd);
            observeInitialPosition();
        }
    }

    private void onInsertLastUpdateSuccess(Long l){
        ErrorLogger.log("insertOrUpdateLastUpdateAppointment : %s", l);
        // The last update is read only after the new time has been stored, so the subtitle shows
        // the fresh request time.
        fetchLastUpdate();
    }

    private static void onInsertLastUpdateError(Throwable error){
        ErrorLogger.log("insertOrUpdateLastUpdateAppointment : %s", error.getMessage());
    }

    private void onSyncSuccess(ServiceResponseDto response){
        // A null result is reported as a failure with the server's message. Otherwise the rows and
        // the request time stamp are stored in two independent calls whose completion order is not
        // fixed. The result must be a ResponseResult, or its cast throws.
        if(response.getResult()!=null) {
            getDisposables().add(getApiService().insertTags2((List<Allergy>) ((ResponseResult) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onLoadInitialSuccess, this::onLoadInitialError));
            getDisposables().add(getApiService().insertEntry(DateUtils.fromMillis(response.getRequestTimeStamp()))
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onInsertLastUpdateSuccess, AllergicViewModel::onInsertLastUpdateError));
        }else{
            status.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onSyncError(Throwable e){
        ErrorLogger.log(e);
        status.postValue(mapError(e));
    }

    private void loadFirstPage(PatientProfile profile){
        // Always asks for page 1 with 25 rows, the same page size that loadPageForPosition divides
        // by.
        getDisposables().add(getApiService().getAllergyHistory(profile.getHn(), 1, 25)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSyncSuccess, this::onSyncError));
    }

    private void onFirstPageError(Throwable e){
        ErrorLogger.log(e);
        status.postValue(mapError(e));
    }

    private static void onLoadMoreSuccess(List<Long> isInserted){
        ErrorLogger.log("loadMore isInserted: %s",isInserted);
    }

    private void onLoadMoreError(Throwable e){
        // Load-more failures post FAILED with the error message and are not logged.
        status.postValue(new Result(Result.Status.FAILED, e.getMessage()));
    }

    private void onLoadPageSuccess(ServiceResponseDto response){
        if(response.getResult()!=null) {
            getDisposables().add(getApiService().insertArchives((List<Allergy>) ((ResponseResult) response.getResult()).getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(AllergicViewModel::onLoadMoreSuccess, this::onLoadMoreError));
        }else{
            status.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onLoadPageError(Throwable e){
        // Shared by failures of the row count and of later page requests.
        status.postValue(mapError(e));
    }

    private void loadPageForPosition(PatientProfile profile, Integer totalCount) {
        // The next page comes from the stored row count. 24 rows give page 1, which is skipped; 25
        // rows give page 2; 60 rows give page 3. currentPage is updated before the response, so a
        // repeat boundary event while the request is in flight does not ask for the same page
        // again.
        int requestPage = (totalCount / 25) + 1;
        if(requestPage>currentPage){
            currentPage = requestPage;
            getDisposables().add(getApiService().getAllergyHistory(profile.getHn(), requestPage, 25)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onLoadPageSuccess, this::onLoadPageError));
        }
    }

    private void observeScrollPosition(PatientProfile profile) {
        getDisposables().add(getApiService().countTotal()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(totalCount -> loadPageForPosition(profile, totalCount), this::onLoadPageError));
    }

    private void refreshAllergics() {
        // RUNNING is posted before the profile lookup, so the spinner shows at once.
        status.postValue(Result.running);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::loadFirstPage, this::onFirstPageError));
    }

    private void observeInitialPosition() {
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::observeScrollPosition, this::onLoadPageError));
    }

    /**
     * Builds the label followed by the short Thai date, or "-" when there is no time.
     */
    public String lastUpdateText(LocalDateTime apmType, Context context){
        String text = context.getString(R.string.allergic_last_update)+" ";
        if(apmType != null){
            text = text.concat(DateUtils.formatThaiShortDate(apmType));
        }else{
            text = text.concat("-");
        }
        return text;
    }

    public String symptomText(String text, Context context){
        StringBuilder builder = new StringBuilder(context.getString(R.string.symptom));
        builder.append(" : ");
        // Null or empty symptom text falls back to the default empty-text string after "symptom :
        // ".
        if(TextUtils.isEmpty(text)){
            builder.append(context.getString(R.string.default_empty_text));
        }else{
            builder.append(text);
        }
        return builder.toString();
    }

    LiveData<PagedList<Allergy>> getPagedList() {
        return appointments;
    }

    public String groupText(String text, Context context){
        // Text is trimmed first, so blank or null text gives the label followed by " -".
        if(text!=null) text = text.trim();
        if(TextUtils.isEmpty(text)){
            return context.getString(R.string.allergic_group)+" -";
        }
        return context.getString(R.string.allergic_group)+" "+text;
    }

    public String typeText(String allergicType, Context context){
        // Null or empty maps to the "other" label, and so does MA. Each listed code has its own
        // label, and any unlisted code falls to contraindication.
        if(TextUtils.isEmpty(allergicType)) return context.getString(R.string.allergic_type_other);
        switch (allergicType){
            case "LA":
                return context.getString(R.string.allergic_type_pollen);
            case "FA":
                return context.getString(R.string.allergic_type_food);
            case "DA":
                return context.getString(R.string.allergic_type_drug);
            case "AA":
                return context.getString(R.string.allergic_type_animal);
            case "PA":
                return context.getString(R.string.allergic_type_plant);
            case "EA":
                return context.getString(R.string.allergic_type_environment);
            case "MA":
                return context.getString(R.string.allergic_type_other);
            default:
                return context.getString(R.string.allergic_type_contraindication);
        }
    }

    public MutableLiveData<LocalDateTime> getLastUpdateLiveData() {
        return lastUpdate;
    }

    public LiveData<Result> getStatusLiveData() {
        return status;
    }

    public void load(){
        initPagedList();
        // Offline, the stored last-update time is still read so the subtitle can show.
        if(NetworkUtils.isNetworkAvailable()){
            refreshAllergics();
        }else{
            fetchLastUpdate();
        }
    }

    /**
     * Refreshing re-fetches page 1 but keeps the existing paged list.
     */
    void onRefresh(){
        refreshAllergics();
    }
}
