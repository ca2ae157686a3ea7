/*
 * Loads the patient profile and that patient's queue, and keeps the queue-notification setting in
 * step between server, local store and screen. A load goes through observeStatus, then checkQueue
 * with the profile's hn, then a stored time stamp and a reread of the last update, while
 * queueState tracks progress for the fragment. queueSetting holds the profile that setting changes
 * edit, and fcmToken is kept so that setting requests carry it. Every subscription runs on the io
 * scheduler, delivers on the ui scheduler and is added to getDisposables.
 */
package queue2;

import scheduler.SchedulerProvider;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.data.model.NamedRecord;
import app.data.model.PatientProfile;
import app.data.model.Queue2;

import app.base.BaseViewModel;

import app.response.ResponseResult;

import app.store.StoreDao;

import app.util.NetworkUtils;
import app.util.Result;

import th.or.galrilix.bhr.MainApplication;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class QueueViewModel extends BaseViewModel<QueueView> {

    /**
     * Progress and failure of queue loads, posted as running, success or a mapped error.
     */
    private MutableLiveData<Result> queueState;
    private MutableLiveData<LocalDateTime> lastUpdate;
    /**
     * The shared profile; sendFcmToken, toggleQueueSetting and setQueueSetting change the same
     * instance they read from here.
     */
    private MutableLiveData<PatientProfile> queueSetting;
    /**
     * Null until fetchFcmToken's result reaches setFcmToken; setting requests built before then
     * carry a null token.
     */
    private String fcmToken;

    public QueueViewModel(StoreDao dao, SchedulerProvider schedulerProvider) {
        super(dao, schedulerProvider);
        queueState = new MutableLiveData<>();
        lastUpdate = new MutableLiveData<>();
        queueSetting = new MutableLiveData<>();
    }

    /**
     * Every request is marked "android". notify carries "true" or "false", or an empty string when
     * only the token is being registered.
     */
    private QueueRequest buildRequest(String token, String hn, String notify) {
        QueueRequest request = new QueueRequest();
        request.setDeviceToken(token);
        request.setHospitalNumber(hn);
        request.setNotify(notify);
        request.setDeviceType("android");
        return request;
    }

    /**
     * Only the exact string "true" gives true; "false" and any other string give false. A null
     * argument throws.
     */
    private boolean isTrue(String result) {
        if (result.equals("true")) {
            return true;
        } else if (result.equals("false")) {
            return false;
        }
        return false;
    }

    /**
     * Reads the stored last-update time and posts it for the fragment's title. Failures are only
     * logged and leave the old value in place.
     */
    private void loadLastUpdate() {
        getDisposables()
                .add(getApiService().getSettings().subscribeOn(getScheduler().io()).observeOn(getScheduler()
                        .ui())
                        .subscribe((NamedRecord record) -> {
                            Timber.d("getLAstUpdate: %s", record.getLastUpdate());
                            lastUpdate.postValue(record.getLastUpdate());
                        }, t -> {
                            Timber.d("getLAstUpdate: %s", t.getMessage());
                        }));
    }

    /**
     * Registers the token with an empty notify value and uses the server's answer to set the
     * profile's phone flag and the switch. This is skipped when no profile is loaded, and
     * loadQueueSetting covers that case by sending the stored token later. Replies other than 200
     * change nothing.
     */
    private void sendFcmToken(String token) {
        PatientProfile patient = queueSetting.getValue();
        if (patient != null) {
            getDisposables().add(
                    getApiService().setQueueSetting(buildRequest(token, patient.getHn(), ""))
                            .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(queueSetting1 -> {
                        if (queueSetting1.getMessageCode() == 200) {
                            if (isTrue(queueSetting1.getResult().toString())) {
                                patient.setPhoneAllowed(true);
                                getView().setSwitchChecked(true);
                            } else {
                                patient.setPhoneAllowed(false);
                                getView().setSwitchChecked(false);
                            }
                            // The profile loads may have put another copy there meanwhile; taps use this one.
                            queueSetting.setValue(patient);

                        }

                    }, throwable -> queueState.postValue(mapError(throwable))));
        }
    }

    /**
     * RUNNING is posted before the request so that both spinners show. The profile from
     * observeStatus then feeds loadQueueList.
     */
    private void loadQueue() {
        queueState.postValue(Result.running);
        getDisposables().add(getApiService().observeStatus()
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(this::loadQueueList, throwable -> {
                    Timber.e(throwable);
                    queueState.postValue(mapError(throwable));
                    }));
    }

    /**
     * Loads the profile for the setting. A profile with notifications disallowed first triggers
     * onSettingsChecked(true), and then the profile is published.
     */
    public void loadQueueSetting() {
        getDisposables().add(
                getApiService().observeStatus().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                        .subscribe(patientResponse -> {
                            if (!patientResponse.getPhoneAllowed()) {
                                getView().onSettingsChecked(true);
                            }
                            queueSetting.setValue(patientResponse);
                            // A device token that came before the profile is sent now.
                            if (fcmToken != null) {
                                sendFcmToken(fcmToken);
                            }


                        }, throwable -> {
                            getView().showError(throwable);
                        }));
    }

    /**
     * Publishes the profile and passes its flag to updateSwitchState, which can force it off when
     * notifications are blocked.
     */
    public void refreshQueueSetting() {
        getDisposables().add(
                getApiService().observeStatus().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                        .subscribe(patientResponse -> {

                            queueSetting.setValue(patientResponse);
                            getView().updateSwitchState(patientResponse.getPhoneAllowed());
                        }, throwable -> getView().showError(throwable)));
    }

    public MutableLiveData<LocalDateTime> getLastUpdate() {
        return lastUpdate;
    }

    public LiveData<Result> getQueueState() {
        return queueState;
    }

    public void fetchFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<com.google.firebase.iid.InstanceIdResult>() {


            @Override
            public void onComplete(Task<com.google.firebase.iid.InstanceIdResult> task) {
                // When task.isSuccessful() is false the callback returns, and no token is passed on.
                if (!task.isSuccessful()) {
                    return;
                }
                String newToken = task.getResult().getToken();
                // The fragment forwards the token to setFcmToken.
                getView().onFcmTokenReceived(newToken);
            }
        });
    }

    public MutableLiveData<PatientProfile> getQueueSetting() {
        return queueSetting;
    }

    public void loadQueueIfOnline() {
        if (NetworkUtils.isNetworkAvailable()) {
            loadQueue();
        } else {
            // Offline, a FAILED result with a fixed message makes the fragment show a snackbar and
            // hide the content, and the empty state is shown as well.
            queueState.postValue(new Result(Result.Status.FAILED, "ไม่ได้เชื่อมต่ออินเตอร์เน็ต"));
            getView().showEmptyQueue();
        }
    }

    /**
     * Flips the phone flag only when the system allows notifications; when they are blocked, the
     * current value is sent again unchanged. The server request and the local updateState run in
     * parallel. A 200 reply passes the server result to onNotificationToggleResult, a 400 reply
     * shows the server's message, and other codes are ignored. The local update then refreshes the
     * switch and publishes the profile again.
     */
    public void toggleQueueSetting() {
        PatientProfile patient = queueSetting.getValue();

        if (patient != null) {
            if (NotificationManagerCompat.from(MainApplication.getInstance()).areNotificationsEnabled()) {
                patient.setPhoneAllowed(!patient.getPhoneAllowed());
            }
            getDisposables().add(
                getApiService().setQueueSetting(buildRequest(fcmToken, patient.getHn(),
                    booleanToString(
                        patient.getPhoneAllowed())))
                        .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                        .subscribe(queueSetting1 -> {
                            if (queueSetting1.getMessageCode() == 200) {
                                getView().onNotificationToggleResult(
                                        queueSetting1.getResult().toString());
                            } else if (queueSetting1.getMessageCode() == 400) {
                                getView().showErrorMessage(queueSetting1.getMessage());
                            }


                        }, throwable -> {
                            Timber.e(throwable);
                            queueState.postValue(mapError(throwable));
                        }));
            getDisposables().add(
                getApiService().updateState(patient).subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(aLong -> {
                        getView().updateSwitchState(patient.getPhoneAllowed());
                        queueSetting.setValue(patient);

                    }, throwable -> {
                        getView().showError(throwable);
                        queueState.postValue(mapError(throwable));
                    }));
        }
    }

    void reloadQueue() {
        loadQueue();
    }

    /**
     * Sets the flag to isChecked on the shared profile before either request, then sends it to the
     * server and stores it locally. Replies are handled as in toggleQueueSetting, except that
     * errors are not posted to queueState. Example: the fragment's permission path calls this with
     * false, so the server gets notify "false" and updateSwitchState(false) follows.
     */
    public void setQueueSetting(boolean isChecked) {
        PatientProfile patient = queueSetting.getValue();

        if (patient != null) {
            patient.setPhoneAllowed(isChecked);
            getDisposables().add(
                    getApiService().setQueueSetting(
                            buildRequest(fcmToken, patient.getHn(), booleanToString(isChecked)))
                            .subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
                            .subscribe(queueSetting1 -> {
                                if (queueSetting1.getMessageCode() == 200) {
                                    getView().onNotificationToggleResult(
                                            queueSetting1.getResult().toString());
                                } else if (queueSetting1.getMessageCode() == 400) {
                                    getView().showErrorMessage(queueSetting1.getMessage());
                                }


                            }, throwable -> {
                                getView().showError(throwable);
                            }));
            getDisposables().add(
                    getApiService().updateState(patient).subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(aLong -> {
                                getView().updateSwitchState(patient.getPhoneAllowed());
                                queueSetting.setValue(patient);

                            }, throwable -> {
                                getView().showError(throwable);
                            }));
        }
    }

    /**
     * Stores the token for later requests and tries to register it right away.
     */
    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
        sendFcmToken(fcmToken);
    }

    /**
     * A non-null result whose inner list has entries shows the list; a null result or an empty
     * list shows the empty state, and both post success. In either case the current time is then
     * stored, and once that succeeds the last update is read again.
     */
    private void loadQueueList(PatientProfile patient) {
        getDisposables().add(getApiService().checkQueue(patient.getHn())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(queueResponseDtoServiceResponseDto -> {
                    // The nested result is unwrapped by raw casts, so the response must hold a
                    // ResponseResult whose result is a List of Queue2.
                    if (queueResponseDtoServiceResponseDto.getResult() != null
                            && ((List) ((ResponseResult) queueResponseDtoServiceResponseDto
                            .getResult())
                            .getResult()).size() != 0) {
                        queueState.postValue(Result.success);
                        getView().showQueueList(
                                (List<Queue2>) ((ResponseResult) queueResponseDtoServiceResponseDto
                                        .getResult())
                                        .getResult());
                    } else {
                        queueState.postValue(Result.success);
                        getView().showEmptyQueue();
                    }

                    // Nested inside the success handler, so the time stamp is written only after a
                    // check reply arrives.
                    getDisposables().add(getApiService()
                            .insertAttachment(LocalDateTime.now())
                            .subscribeOn(getScheduler().io())
                            .observeOn(getScheduler().ui())
                            .subscribe(
                                    (Long aLong) -> {
                                        Timber.d("insertOrUpdateLastUpdateQueue : %s",
                                                aLong);
                                        loadLastUpdate();

                                    }, throwable -> {
                                        Timber.d("insertOrUpdateLastUpdateQueue : %s",
                                                throwable.getMessage());
                                    }));

                }, throwable -> {
                    Timber.e(throwable);
                    queueState.postValue(mapError(throwable));
                }));
    }

    /**
     * Produces the strings that isTrue parses back.
     */
    private String booleanToString(boolean value) {
        return value ? "true" : "false";
    }
}
