/*
 * Fetches the patient's visit history from the server into storage and exposes it as a paged
 * LiveData list, plus a LiveData status for the screen. init builds the paged list over
 * getPagedFolders and, when the network is up, calls refresh. refresh gets the patient from
 * observeStatus, fetches page 1 of size 25 and stores it with insertRanks. When paging reaches the
 * last loaded item, the boundary callback asks countPending for a total and may request one
 * further page, stored with insertFolders. Each step subscribes on the io scheduler, observes on
 * ui and is added to getDisposables(), and failures are posted to status.
 */
package app.history3;

import scheduler.SchedulerProvider;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.data.model.Visit;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import com.google.gson.Gson;

import java.util.List;

import th.or.galrilix.bhr.R;

public class HistoryListViewModel extends BaseViewModel<Scrollable> {

    /**
     * Runs when the paged list has loaded its last available visit, and starts refreshCount to
     * decide whether another server page is needed.
     */
    class HistoryBoundaryCallback extends PagedList.BoundaryCallback<Visit> {

        @Override
        public void onItemAtEndLoaded(Visit item) {
            super.onItemAtEndLoaded(item);
            refreshCount();
        }
    }

    /**
     * This holds an empty MutableLiveData until createPagedList replaces it, so callers of
     * getItems before init get a LiveData that never emits.
     */
    private LiveData<PagedList<Visit>> items =  new MutableLiveData<>();
    private MutableLiveData<Result> status = new MutableLiveData<>();
    /**
     * Highest server page requested so far; it starts at 1 because refresh always fetches page 1.
     */
    private int page = 1;

    public LiveData<Result> getStatus() {
        return status;
    }

    public SpannableStringBuilder buildPlaceText(String place, Context context) {
        String prefix = context.getString(R.string.place) + " : ";

        // A null or empty place is replaced by default_empty_text before its length is used, so
        // the spans below always have a valid range.
        if (TextUtils.isEmpty(place)) {
            place = context.getString(R.string.default_empty_text);
        }

        String text = prefix + place;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Both spans cover only the place part. With an 8-character prefix and a 4-character
        // place, they run from 8 to 12, enlarged 1.1 times and coloured colorAccent.
        builder.setSpan(new RelativeSizeSpan(1.1f), prefix.length(), prefix.length() + place.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int textColor1 = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
        builder.setSpan(new ForegroundColorSpan(textColor1), prefix.length(), prefix.length() + place.length(), 0);

        return builder;
    }

    public SpannableStringBuilder buildServiceText(String service, Context context) {
        String prefix = context.getString(R.string.service_short) + " : ";

        if (TextUtils.isEmpty(service)) {
            service = context.getString(R.string.default_empty_text);
        }

        String text = prefix + service;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Same layout as buildPlaceText, but the service part is only enlarged and gets no colour
        // span.
        builder.setSpan(new RelativeSizeSpan(1.1f), prefix.length(), prefix.length() + service.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    public SpannableStringBuilder buildAppointmentText(org.threeten.bp.LocalDateTime appointment, Context context) {
        String datePrefix =  context.getString(R.string.appointment_date) + " ";
        String timePrefix = context.getString(R.string.time) + " ";
        String timeLabel = context.getString(R.string.time_title);
        String date = DateUtils.formatFullDateThai(appointment) + " ";
        String time = DateUtils.formatTimeThai(appointment) + " ";
        int textColor1 = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);

        String text = datePrefix + date + timePrefix + time + timeLabel;

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        int datePos = datePrefix.length();
        // date and time each keep a trailing space, which falls inside their spans. With a date
        // prefix of 10, a date of 12 and a time prefix of 5, the date span is 10 to 22 and timePos
        // is 10 + 12 + 5 = 27.
        int timePos = datePos + date.length() + timePrefix.length();
        builder.setSpan(new RelativeSizeSpan(1.1f), datePrefix.length(), datePrefix.length() + date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(textColor1), datePrefix.length(), datePrefix.length() + date.length(), 0);
        builder.setSpan(new RelativeSizeSpan(1.1f), timePos, timePos + time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(textColor1), timePos, timePos + time.length(), 0);

        return builder;
    }

    public String getDoctorName(String doctor, Context context) {
        // A null or empty name gives undefine_doctor; a whitespace-only name trims to an empty
        // string instead.
        if (TextUtils.isEmpty(doctor)) {
            return context.getString(R.string.undefine_doctor);
        }
        else {
            return doctor.trim();
        }
    }



    public HistoryListViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }

    public void init() {
        // The paged list must exist before the fragment observes getItems. Without a network, only
        // the stored list is shown and no status is posted.
        createPagedList();
        if (NetworkUtils.isNetworkAvailable()) {
            refresh();
        }
    }

    void reload() {
        // Unlike init, this does not check the network first; a failed request reaches status
        // through onFetchFinishedWithError or onFetchPageError.
        refresh();
    }

    private void createPagedList() {
        items = new LivePagedListBuilder<>(getApiService().getPagedFolders(), CommonUtils.createDefaultConfig())
                .setBoundaryCallback(new HistoryBoundaryCallback())
                .build();
    }

    /**
     * On refresh (fetch at first pages)
     */
    private void refresh() {
        // postValue can be called from any thread and delivers on the main thread, so the spinner
        // shows before the request starts.
        status.postValue(Result.running);
        // Each PatientProfile that observeStatus emits starts its own page-1 fetch.
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::fetchFirstPage, this::onFetchFinishedWithError));
    }



    private void fetchFirstPage(PatientProfile patient) {
        getDisposables().add(getApiService().getEncryptHistory(patient.getHn(), 1, 25)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onServiceResponse, this::onFetchPageError));
    }


    private void onInitialInserted(List values) {
        timber.log.Timber.d("loadInitial isInserted: %s", values);
        // success is posted only after the insert completes, so the spinner stops once the first
        // page is stored.
        status.postValue(Result.success);
    }

    private void onInitialError(Throwable e) {
        timber.log.Timber.e(e);
        status.postValue(new Result(Result.Status.FAILED, e.getMessage()));
    }

    private void onServiceResponse(ServiceResponseDto<ResponseResult<List<Visit>>> response) {
        // A null result is treated as a failure, and the server message becomes the FAILED text;
        // the fragment shows it only if it is non-empty.
        if (response.getResult() != null) {
            getDisposables().add(getApiService().insertRanks(response.getResult().getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onInitialInserted, this::onInitialError));
        }
        else {
            status.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onFetchPageError(Throwable e) {
        timber.log.Timber.e(e);
        status.postValue(mapError(e));
    }

    private void refreshCount() {
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::fetchTotalCount, this::onFetchPageError));
    }

    /**
     * Compute and check when to download items
     */
    private void fetchTotalCount(PatientProfile patient) {
        getDisposables().add(getApiService().countPending()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(totalCount -> loadNextPageIfNeeded(patient, totalCount), this::onFetchPageError));
    }


    private void loadNextPageIfNeeded(PatientProfile patient, int totalCount) {
        // For example, a totalCount of 60 gives 60 / 25 + 1 = 3 pages, so with page at 1, page
        // becomes 3 and page 3 is requested. A totalCount of 0 gives 1 page, so nothing is
        // requested.
        int pages = totalCount / 25 + 1;
        if (pages > page) {
            // page is raised before the request, and put back if this fetch fails.
            int previous = page;
            page = pages;
            getDisposables().add(getApiService().getEncryptHistory(patient.getHn(), page, 25)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onLoadMoreResponse, throwable -> {
                        page = previous;
                        onLoadMorePageError(throwable);
                    }));
        }
    }

    /**
     * loadMore Callback
     */
    private void onLoadMoreResponse(ServiceResponseDto<ResponseResult<List<Visit>>> response) {
        timber.log.Timber.d("loadMore : %s", new Gson().toJson(response));
        if (response.getResult() != null) {
            getDisposables().add(getApiService().insertFolders(response.getResult().getResult())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(HistoryListViewModel::onLoadMoreInserted, this::onLoadMoreFailed));
        }
        else {
            status.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private static void onLoadMoreInserted(List values) {
        timber.log.Timber.d("loadMore isInserted: %s", values);
    }

    private void onLoadMoreFailed(Throwable e) {
        // Insert failures post the raw exception message, whereas request failures go through
        // mapError below.
        status.postValue(new Result(Result.Status.FAILED, e.getMessage()));
    }

    private void onLoadMorePageError(Throwable e) {
        status.postValue(mapError(e));
    }

    /**
     * The throwable is logged and posted as a failure, like a failed page fetch.
     */
    private void onFetchFinishedWithError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        status.postValue(mapError(throwable));
    }

    /**
     * Callers must call init first to get the real paged list.
     */
    LiveData<PagedList<Visit>> getItems() {
        return items;
    }
}
