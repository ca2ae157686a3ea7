/*
 * Loads appointments for the list screen and keeps a locally stored, paged copy that the fragment
 * observes. init() builds the paged list over the stored items; if the network is up it fetches
 * all items, cancels their alarms, posts RUNNING, reads the profile, then requests page 1 of
 * history and the clinic list. History is stored with insertItemBatch, reminders are scheduled,
 * SUCCESS is posted, and the response timestamp is saved as the last-update date that is then
 * reloaded into appointmentSelection. When the paged list reaches its end, the boundary callback
 * counts stored items and requests the next 25-item page. Every request runs on the io scheduler
 * and reports back on the ui scheduler.
 */
package appointment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;

import app.data.model.Appointment;
import app.data.model.NamedRecord;
import app.data.model.PatientProfile;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.response.ResponseResult;
import app.response.ServiceResponseDto;

import appointment.room.AppointmentRoomRequest;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import th.or.galrilix.bhr.R;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.NotificationHelper;
import app.util.Result;

import org.threeten.bp.LocalDateTime;

public class AppointmentListViewModel extends BaseViewModel<AppointmentView> {
    /**
     * init() replaces this field, so it must run before anyone observes getPagedList(); the
     * fragment calls it in onCreate(), ahead of onViewCreated().
     */
    private LiveData<PagedList<Appointment>> pagedList = new MutableLiveData<>();
    private boolean old;
    private MutableLiveData<Result> loadState = new MutableLiveData<>();
    private MutableLiveData<LocalDateTime> appointmentSelection = new MutableLiveData<>();
    /**
     * Highest history page already requested; loadNextPage() asks only for pages above it, and
     * refresh() and refreshView() reset it to 1.
     */
    private int currentPage = 1;
    /**
     * Size of the last non-empty full load; an empty or null result leaves the previous value in
     * place.
     */
    private int totalCount;

    public AppointmentListViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }

    /**
     * Offline, no appointments are fetched and only the stored last-update date is loaded for the
     * app bar.
     */
    public void init(boolean old) {
        this.old = old;
        setPagedList(old);
        if (NetworkUtils.isNetworkAvailable()) {
            loadAppointments();
        } else {
            loadLastUpdate();
        }
    }

    private void loadAppointments() {
        getDisposables().add(getApiService().getAllItems().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(appointments -> onLoaded(appointments), throwable -> onLoadError(throwable)));
    }

    /**
     * Pages after the first cancel their appointments' alarms before scheduling reminders, while
     * page 1 only schedules them.
     */
    private void cacheList(ResponseResult<List<Appointment>> result, int page) {
        List<Appointment> appointments = (List) result.getResult();
        if (page > 1) {
            NotificationHelper.cancelAlarms(appointments);
        }
        NotificationHelper.scheduleReminders(appointments);
    }

    private void setPagedList(boolean old) {
        this.pagedList = new LivePagedListBuilder<>(getApiService().pagedItems(old), CommonUtils.createDefaultConfig()).setBoundaryCallback(new LoadCallback()).build();
    }

    private void loadLastUpdate() {
        getDisposables().add(getApiService().getProfile().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(lastUpdate -> onLastUpdate(lastUpdate), throwable -> AppointmentListViewModel.logLastUpdateError(throwable)));
    }

    /**
     * reload() runs even for a null or empty list, so the profile-based history load still
     * happens.
     */
    private void onLoaded(List<Appointment> appointments) {
        if (appointments != null && appointments.size() > 0) {
            this.totalCount = appointments.size();
            NotificationHelper.cancelAlarms(appointments);
        }
        reload();
    }

    private void onLoadError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onLastUpdate(NamedRecord lastUpdate) {
        this.appointmentSelection.postValue(lastUpdate.getLastUpdate());
    }

    private static void logLastUpdateError(Throwable throwable) {
        timber.log.Timber.d("getLAstUpdate: %s", throwable.getMessage());
    }

    /**
     * The history request and the clinic list request are independent and may finish in either
     * order; both use the profile's getHn() value.
     */
    private void loadDetails(PatientProfile profile) {
        getDisposables().add(getApiService().getAppointmentHistory(profile.getHn(), this.old, 1, 25).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> AppointmentListViewModel.this.onAppointmentsLoaded(response), throwable -> AppointmentListViewModel.this.onLoadFailed(throwable)));
        AppointmentRoomRequest request = new AppointmentRoomRequest();
        request.setRoomId(profile.getHn());
        getDisposables().add(getApiService().getClinicList(request).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> AppointmentListViewModel.this.updateEmptyState(response), throwable -> AppointmentListViewModel.this.onEmptyStateError(throwable)));
    }

    /**
     * Posts SUCCESS rather than a failure, so the fragment only stops its spinner and shows no
     * message.
     */
    private void onInitialError(Throwable throwable) {
        this.loadState.postValue(Result.success);
    }

    private void onInitialLoaded(ServiceResponseDto response, List insertedIds) {
        timber.log.Timber.d("loadInitial%s isInserted: %s", Boolean.valueOf(this.old), insertedIds);
        if (response.getResult() != null) {
            cacheList((ResponseResult) response.getResult(), 1);
        }
        this.loadState.postValue(Result.success);
    }

    private void onInsertError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        this.loadState.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    /**
     * Reloading after the save pushes the newly stored date to appointmentSelection and so to the
     * app bar title.
     */
    private void onLastUpdateSaved(Long date) {
        timber.log.Timber.d("insertOrUpdateLastUpdateAppointment : %s", date);
        loadLastUpdate();
    }

    private static void logSaveError(Throwable throwable) {
        timber.log.Timber.d("insertOrUpdateLastUpdateAppointment : %s", throwable.getMessage());
    }

    /**
     * Only when the response, its result and the nested list are all non-null are the items stored
     * and the request timestamp saved; those two writes run independently of each other. A missing
     * result or list posts FAILED with the response message.
     */
    private void onAppointmentsLoaded(final ServiceResponseDto response) {
        if (response != null) {
            if (response.getResult() != null) {
                if (((ResponseResult) response.getResult()).getResult() != null) {
                    getDisposables().add(getApiService().insertItemBatch((List<Appointment>) ((ResponseResult) response.getResult()).getResult(), this.old).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(insertedIds -> AppointmentListViewModel.this.onInitialLoaded(response, insertedIds), throwable -> AppointmentListViewModel.this.onInsertError(throwable)));
                    getDisposables().add(getApiService().insertNote(DateUtils.fromMillis(response.getRequestTimeStamp())).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(date -> AppointmentListViewModel.this.onLastUpdateSaved(date), throwable -> AppointmentListViewModel.logSaveError(throwable)));
                    return;
                }
                this.loadState.postValue(new Result(Result.Status.FAILED, response.getMessage()));
                return;
            }
            this.loadState.postValue(new Result(Result.Status.FAILED, response.getMessage()));
            return;
        }
        this.loadState.postValue(new Result(Result.Status.FAILED, response.getMessage()));
    }

    private void onLoadFailed(Throwable throwable) {
        timber.log.Timber.e(throwable);
        this.loadState.postValue(mapError(throwable));
    }

    /**
     * A null or empty clinic list calls onRetry(), which hides the fragment's retry button, and a
     * non-empty one calls hideEmpty(), which shows it.
     */
    private void updateEmptyState(ServiceResponseDto response) {
        if (response.getResult() == null || ((List) response.getResult()).size() <= 0) {
            getView().onRetry();
        } else {
            getView().hideEmpty();
        }
    }

    private void onEmptyStateError(Throwable throwable) {
        timber.log.Timber.e(throwable);
        getView().onRetry();
        this.loadState.postValue(mapError(throwable));
    }

    /**
     * A successful later page posts no load state; it only schedules that page's reminders.
     */
    private void onPageLoaded(ServiceResponseDto response, int page, List insertedIds) {
        if (response.getResult() != null) {
            cacheList((ResponseResult) response.getResult(), page);
        }
    }

    private void onPageError(Throwable throwable) {
        this.loadState.postValue(new Result(Result.Status.FAILED, throwable.getMessage()));
    }

    /**
     * A null result posts FAILED with the response message and stores nothing.
     */
    private void onPageFetched(final int page, final ServiceResponseDto response) {
        if (response.getResult() != null) {
            // Later pages go through insertItems, while the first page uses insertItemBatch.
            getDisposables().add(getApiService().insertItems((List<Appointment>) ((ResponseResult) response.getResult()).getResult()).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(insertedIds -> AppointmentListViewModel.this.onPageLoaded(response, page, insertedIds), throwable -> AppointmentListViewModel.this.onPageError(throwable)));
        } else {
            this.loadState.postValue(new Result(Result.Status.FAILED, response.getMessage()));
        }
    }

    private void onPageFailed(Throwable throwable) {
        this.loadState.postValue(mapError(throwable));
    }

    /**
     * Integer division makes exact multiples move on: 60 stored items give 60 / 25 = 2, so page 3;
     * 50 also gives page 3, and 49 gives page 2.
     */
    private void loadNextPage(PatientProfile profile, Integer totalCount) {
        // Pages hold 25 items; request the page that follows the stored ones.
        final int page = (totalCount.intValue() / 25) + 1;
        // Repeated end-of-list callbacks with an unchanged count compute the same page and are
        // dropped here, so each page is requested once until a refresh resets the counter.
        if (page > this.currentPage) {
            this.currentPage = page;
            getDisposables().add(getApiService().getAppointmentHistory(profile.getHn(), this.old, page, 25).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> AppointmentListViewModel.this.onPageFetched(page, response), throwable -> AppointmentListViewModel.this.onPageFailed(throwable)));
        }
    }

    /**
     * Counts the stored items for the current old flag, and that count decides which page
     * loadNextPage() fetches.
     */
    private void loadPageCount(final PatientProfile profile) {
        getDisposables().add(getApiService().countFiltered(this.old).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(itemCount -> AppointmentListViewModel.this.loadNextPage(profile, itemCount), throwable -> AppointmentListViewModel.this.onPageFailed(throwable)));
    }

    /**
     * RUNNING is posted before the profile request, and SUCCESS or FAILED arrives later through
     * whichever callback ends the chain.
     */
    private void reload() {
        this.loadState.postValue(Result.running);
        getDisposables().add(getApiService().observeStatus().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(profile -> AppointmentListViewModel.this.loadDetails(profile), throwable -> AppointmentListViewModel.this.onInitialError(throwable)));
    }

    private void reloadAppointments() {
        getDisposables().add(getApiService().observeStatus().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(profile -> AppointmentListViewModel.this.loadPageCount(profile), throwable -> AppointmentListViewModel.this.onPageFailed(throwable)));
    }

    /**
     * Delegates to the view, whose showContent() opens the online booking screen.
     */
    public void retryLoadAppointments() {
        getView().showContent();
    }

    /**
     * Resetting the page counter lets boundary callbacks request page 2 onwards again after the
     * full reload.
     */
    void refreshView() {
        this.currentPage = 1;
        loadAppointments();
    }

    /**
     * An empty or null name falls back to the undefined-doctor string.
     */
    public String getDoctorName(String doctor, Context context) {
        if (TextUtils.isEmpty(doctor)) {
            return context.getString(R.string.undefine_doctor);
        }
        return doctor;
    }

    /**
     * Builds "label date time-label time hour-label" and enlarges by 1.1 and tints with the accent
     * colour only the date and time values. Each span includes the value's trailing space: with a
     * 5-character label and a 6-character date, the first span covers [5, 11), and the time span
     * starts at 11 plus the time label's length.
     */
    public SpannableStringBuilder formatDateTime(LocalDateTime dateTime, Context context) {
        String date = context.getString(R.string.appointment_date) + " ";
        String stringDate = DateUtils.formatFullDateThai(dateTime) + " ";
        String time = context.getString(R.string.time) + " ";
        String hour = context.getString(R.string.time_title);
        String stringTime = DateUtils.formatTimeThai(dateTime) + " ";
        int color = androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(date + stringDate + time + stringTime + hour);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), date.length(), (date.length() + stringDate.length()) + 0, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), date.length(), (date.length() + stringDate.length()) + 0, 0);
        int start = ((date.length() + stringDate.length()) + 0) + time.length();
        int end = start + stringTime.length();
        spannableString.setSpan(new RelativeSizeSpan(1.1f), start, end, 33);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, 0);
        return spannableString;
    }

    /**
     * The place value after the label is enlarged by 1.1 and tinted with the accent colour; the
     * label stays plain.
     */
    public SpannableStringBuilder formatPlace(String place, Context context) {
        String textLabel = context.getString(R.string.place) + " : ";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textLabel + place);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), textLabel.length(), textLabel.length() + place.length(), 33);
        int color = androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
        spannableString.setSpan(new ForegroundColorSpan(color), textLabel.length(), textLabel.length() + place.length(), 0);
        return spannableString;
    }

    /**
     * An empty or null cause is replaced by the default empty text, which is enlarged but not
     * tinted.
     */
    public SpannableStringBuilder formatCause(String cause, Context context) {
        String label = context.getString(R.string.cause) + " : ";
        if (TextUtils.isEmpty(cause)) {
            cause = context.getString(R.string.default_empty_text);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(label + cause);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), label.length(), label.length() + cause.length(), 33);
        return spannableString;
    }

    LiveData<PagedList<Appointment>> getPagedList() {
        return this.pagedList;
    }

    public LiveData<Result> getLoadState() {
        return this.loadState;
    }

    public MutableLiveData<LocalDateTime> getAppointmentSelection() {
        return this.appointmentSelection;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void refresh() {
        this.currentPage = 1;
        loadAppointments();
    }

    /**
     * Only the end-of-list event is handled; each one counts the stored items and may fetch the
     * next page.
     */
    class LoadCallback extends PagedList.BoundaryCallback<Appointment> {
        LoadCallback() {
        }

        @Override
        public void onItemAtEndLoaded(Appointment itemAtFront) {
            super.onItemAtEndLoaded(itemAtFront);
            AppointmentListViewModel.this.reloadAppointments();
        }
    }
}
