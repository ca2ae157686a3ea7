/*
 * Loads the patient's clinic rooms and publishes progress as Result values through LiveData. A
 * load first gets the patient profile from observeStatus, then requests the clinic list with the
 * profile's hn. A non-empty response is shown and then stored with insertPages. An empty response
 * shows the error view. If the clinic request fails, the mapped error is posted and whatever
 * listDocs emits is shown instead. Every subscription runs on the io scheduler, is observed on the
 * ui scheduler, and is added to the shared disposables.
 */
package appointment.room;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import logging.ErrorLogger;
import app.data.model.AppointmentRoom;
import app.data.model.PatientProfile;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.NetworkUtils;
import app.util.Result;

import th.or.galrilix.bhr.R;

public class AppointmentRoomViewModel extends BaseViewModel<AppointmentRoomView> {

    /**
     * Single status stream observed by the fragment; postValue lets it be set from any thread.
     */
    private MutableLiveData<Result> resource = new MutableLiveData<>();

    public AppointmentRoomViewModel(StoreDao dao, SchedulerProvider scheduler) {
        super(dao, scheduler);
    }

    public LiveData<Result> getResource() {
        return resource;
    }

    public void refresh() {
        loadAppointments();
    }

    /**
     * Used by the row binding as its formatter. A detail of "A" becomes the localized detail
     * label, then " : A".
     */
    public String formatDetail(String detail, Context context) {
        return context.getString(R.string.detail) + " : " + detail;
    }

    public String formatPlace(String place, Context context) {
        return context.getString(R.string.place) + " : " + place;
    }

    /**
     * When offline, no request is made. The error view is shown, and a FAILED result with a fixed
     * message is posted, which the fragment shows in a snackbar.
     */
    public void loadIfConnected() {
        if (NetworkUtils.isNetworkAvailable()) {
            loadAppointments();
        } else {
            getView().showErrorView();
            resource.postValue(new Result(Result.Status.FAILED, "ไม่ได้เชื่อมต่ออินเตอร์เน็ต"));
        }
    }

    private void loadAppointments() {
        // Posts RUNNING before subscribing, so the spinner is visible for the whole chain.
        resource.postValue(Result.running);
        AppointmentRoomViewModel self = this;
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(profile -> self.fetchAppointments(profile), (e) -> self.onEmptyError(e)));
    }

    private void fetchAppointments(PatientProfile profile) {
        AppointmentRoomRequest request = new AppointmentRoomRequest();
        request.setRoomId(profile.getHn());
        AppointmentRoomViewModel self = this;

        getDisposables().add(getApiService().getClinicList(request)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> self.onAppointmentsLoaded(response), (e) -> self.handleError(e)));

    }

    /**
     * Logs and posts the mapped error, then starts a second request whose list is shown. That
     * subscription has no error handler.
     */
    private void handleError(Throwable e) {
        ErrorLogger.log(e);
        resource.postValue(mapError(e));
        AppointmentRoomViewModel self = this;
        getDisposables().add(getApiService().listDocs()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((list) -> self.showAppointments(list)));
    }

    /**
     * A failure to get the profile posts SUCCESS, so the spinner stops with no message and no
     * list.
     */
    private void onEmptyError(Throwable e) {
        resource.postValue(Result.success);
    }

    private void onAppointmentsLoaded(ServiceResponseDto dto) {
        // The result is handled as a raw List. Only a non-null, non-empty list is shown and saved.
        // A FAILED result with an empty server message shows the empty view without a snackbar.
        if (dto.getResult() != null && ((List) dto.getResult()).size() > 0) {
            getView().showAppointments(((List) dto.getResult()));
            AppointmentRoomViewModel self = this;
            // The list is shown before it is saved, so a save failure still leaves the rows on
            // screen and only posts FAILED.
            getDisposables().add(getApiService().insertPages(((List<AppointmentRoom>) dto.getResult()), true)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe((list) -> self.onAppointmentsSaved(list), (e) -> self.onSaveError(e)));
        } else {
            getView().showErrorView();
            resource.postValue(new Result(Result.Status.FAILED, dto.getMessage()));
        }
    }

    private void onAppointmentsSaved(List list) {
        resource.postValue(Result.success);
    }

    private void onSaveError(Throwable e) {
        ErrorLogger.log(e);
        resource.postValue(new Result(Result.Status.FAILED, e.getMessage()));
    }

    /**
     * A NullPointerException raised while handing the list to the view is swallowed, so this
     * fallback path never crashes the subscriber.
     */
    private void showAppointments(List appointments) {
        try {
            getView().showAppointments(appointments);
        } catch (NullPointerException e) {
            // ignored
        }
    }
}
