/*
 * Backs a profile verification screen. It loads the current user with relatives into userLiveData,
 * checks whether the personal token is verified and, if so, refreshes the profile from the
 * membership and user endpoints, saves it and reloads. It also uploads a picture and saves the
 * returned image URL, and runs the clear-data chain that starts at loadMobileData. Each step is an
 * API call on the io scheduler handled on the ui scheduler, and the next call starts inside the
 * previous success handler. The verified flag decides whether mobile and email taps navigate or
 * ask for login.
 */
package app.verifymobile;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.api.VerifyResult;
import app.auth.model.UploadRequest;
import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.data.model.ProfileWithRelatives;
import app.model2.TokenRequest;
import app.model2.UserProfile;
import app.response.ServiceResponseDto;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.NotificationHelper;

import th.or.galrilix.bhr.ui.settings.verifyEmail.VerifyEmailActivity;
import th.or.galrilix.bhr.ui.settings.verifyMobile.VerifyMobileActivity;

import java.util.List;

public class VerifyMobilePresenter extends BaseViewModel<VerifyMobileView> {

    /**
     * Holds the last loaded profile. checkVerified returns early while it is null, but sendUpdate,
     * saveAndNotify, fetchStatus and submitCode read its profile directly, so loadUserDetails must
     * have succeeded first.
     */
    private MutableLiveData<ProfileWithRelatives> userLiveData = new MutableLiveData<>();
    /**
     * Null until a status check or a submit error sets it; only Boolean.TRUE unlocks navigation,
     * so null counts as unverified.
     */
    private Boolean verified;

    public VerifyMobilePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    /**
     * Sends the stored personal token for a verification check, and onStatusChecked receives the
     * result.
     */
    public void checkVerified() {
        if (userLiveData.getValue() == null) return;
        setLoading(true);
        String personalToken = userLiveData.getValue().getProfile().getPersonalToken();
        getDisposables().add(getApiService()
                .checkToken(new TokenRequest(personalToken))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onStatusChecked, this::handleFetchError));
    }

    /**
     * Starts the clear-data chain: submitRecord, updateState, getAllItems, cancel local alarms,
     * isSynced, then onDataCleared.
     */
    public void loadMobileData() {
        setLoading(true);
        getDisposables().add(getApiService()
                .observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::submitRecord, this::onSubmitFailure));
    }

    /**
     * Null or empty input shows as a dash: "" becomes "-", while "abc" is returned unchanged.
     */
    public String formatValue(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Fetches the latest user data for the token, and saveAndNotify merges it into the membership
     * profile.
     */
    private void sendUpdate(PatientProfile patientProfile) {
        String personalToken = userLiveData.getValue().getProfile().getPersonalToken();
        getDisposables().add(getApiService()
                .getUser(new TokenRequest(personalToken))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> saveAndNotify(patientProfile, personalToken, response),
                        this::handleSubmitError));
    }

    /**
     * A connection-error ANError only shows the error; any other ANError marks the user unverified
     * and asks for login; other throwables show the error.
     */
    private void handleSubmitError(Throwable t) {
        setLoading(false);
        if (t instanceof ANError) {
            ANError error = (ANError) t;
            if (error.getErrorDetail().equals("connectionError")) {
                getView().showError(t);
            } else {
                verified = false;
                getView().showUnverified();
                getView().showLoginRequired();
            }
        } else {
            getView().showError(t);
        }
    }

    /**
     * Loading is cleared before saveState starts. The profile takes the fetched user data, the
     * token it was fetched with, and the emailAllowed value of the currently loaded profile; on
     * success onRefreshDone reloads the user.
     */
    private void saveAndNotify(PatientProfile patientProfile, String personalToken, ApiResponse<UserProfile> response) {
        setLoading(false);
        patientProfile.updateFrom(response.getData());
        patientProfile.setPersonalToken(personalToken);
        patientProfile.setEmailAllowed(userLiveData.getValue().getProfile().getEmailAllowed());
        getDisposables().add(getApiService()
                .saveState(patientProfile)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onRefreshDone, this::onSaveFailure));
    }


    private void onSaveFailure(Throwable t) {
        getView().showError(t);
    }


    public MutableLiveData<ProfileWithRelatives> getUserLiveData() {
        return userLiveData;
    }

    /**
     * With showPopup true, a successful load goes on to checkVerified; the reload paths pass false
     * so that saving does not start another verification round.
     */
    public void loadUserDetails(boolean showPopup) {
        setLoading(true);
        getDisposables().add(getApiService().observeUser()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        info -> onDataFetched(showPopup, info),
                        this::onDataFailure
                ));
    }

    private void onDataFailure(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onDataFetched(boolean showPopup, ProfileWithRelatives user) {
        setLoading(false);
        userLiveData.setValue(user);
        if (showPopup) {
            checkVerified();
        }
    }

    /**
     * Code 200 treats the result as a PatientProfile and refreshes it; any other code ends loading
     * and shows the load error.
     */
    private void onResponse(ServiceResponseDto responseDto) {
        if (responseDto.getMessageCode() == 200) {
            sendUpdate((PatientProfile) responseDto.getResult());
        } else {
            setLoading(false);
            getView().showLoadError();
        }
    }

    private void onResponseFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    /**
     * If not verified, the chain stops with loading cleared; if verified, it goes on to fetch the
     * membership profile and loading stays on.
     */
    private void onStatusChecked(ApiResponse<VerifyResult> result) {
        verified = result.getData().isVerified();
        if (!verified) {
            setLoading(false);
            getView().showUnverified();
        } else {
            fetchStatus();
        }
    }

    private void fetchStatus() {
        String userId = userLiveData.getValue().getProfile().getUserId();
        getDisposables().add(getApiService()
                .getMembershipProfile(userId)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResponse, this::onResponseFailure));
    }

    /**
     * Loading clears first. Only errors that carry an HTTP response reach the view: an
     * Unauthorized status message asks for login and any other shows the error; without a response
     * nothing is shown.
     */
    private void handleFetchError(Throwable e) {
        ANError error = (ANError) e;
        setLoading(false);
        if (error.getResponse() != null) {
            if (error.getResponse().message().equals("Unauthorized")) {
                getView().showLoginRequired();
            } else {
                getView().showError(e);
            }
        }
    }

    /**
     * Ignores the save result and reloads the user without a status check.
     */
    private void onRefreshDone(Boolean aBoolean) {
        loadUserDetails(false);
    }

    public void onMobileClicked() {
        if (Boolean.TRUE.equals(verified)) {
            getView().navigateTo(VerifyMobileActivity.class);
        } else {
            getView().showLoginRequired();
        }
    }

    public void onEmailClicked() {
        if (Boolean.TRUE.equals(verified)) {
            getView().navigateTo(VerifyEmailActivity.class);
        } else {
            getView().showLoginRequired();
        }
    }

    public void onNextClicked() {
        getView().goNext();
    }

    public void onCloseClicked() {
        getView().closeScreen();
    }

    /**
     * Sets the loaded user's id on the upload request before sending it; the reply goes to
     * onCodeSent.
     */
    public void submitCode(UploadRequest result) {
        result.setUserId(userLiveData.getValue().getProfile().getUserId());
        setLoading(true);
        getDisposables().add(getApiService()
                .savePicture(result)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onCodeSent, this::onCodeFailure));
    }

    /**
     * Clears the fetched profile before sending it to updateState.
     */
    private void submitRecord(PatientProfile profile) {
        profile.clear();
        getDisposables().add(getApiService()
                .updateState(profile)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onUpdated, this::onUpdateFailure));
    }

    private void onUpdated(Boolean aBoolean) {
        loadPrimaryList();
    }

    private void onUpdateFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    private void onSubmitFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    private void onCodeFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    /**
     * On code 200 the saved message is shown at once, then the loaded profile gets its relatives
     * and the returned image URL and is saved; loading stays on until onVerified. Other codes end
     * loading and show the server's message.
     */
    private void onCodeSent(ServiceResponseDto responseDto) {
        if (responseDto.getMessageCode() == 200) {
            getView().showPhoneSaved();
            PatientProfile patientProfile = userLiveData.getValue().getProfile();
            patientProfile.setRelatives(userLiveData.getValue().getRelatives());
            patientProfile.setProfileImageUrl((String) responseDto.getResult());
            getDisposables().add(getApiService()
                    .saveState(patientProfile)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onVerified, this::onVerifyFailure));
        } else {
            setLoading(false);
            getView().showMessage(responseDto.getMessage());
        }
    }

    private void onVerifyFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    /**
     * Clears loading and then reloads the user, which sets it again until the user arrives.
     */
    private void onVerified(Boolean aBoolean) {
        setLoading(false);
        loadUserDetails(false);
    }

    private void loadPrimaryList() {
        getDisposables().add(getApiService()
                .getAllItems()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListReceived, this::onListFailure));
    }

    /**
     * Last API call of the clear-data chain; onLoaded ends loading and tells the view the data was
     * cleared.
     */
    private void loadSecondaryList() {
        getDisposables().add(getApiService()
                .isSynced()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onLoaded, this::onLoadFailure));
    }

    /**
     * A null or empty list skips cancelling, but isSynced still runs.
     */
    private void onListReceived(List reminders) {
        if (reminders != null && reminders.size() > 0) {
            NotificationHelper.cancelAlarms(reminders);
        }
        loadSecondaryList();
    }

    private void onListFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    private void onLoadFailure(Throwable t) {
        setLoading(false);
        getView().showError(t);
    }

    private void onLoaded(Boolean aBoolean) {
        setLoading(false);
        getView().onDataCleared();
    }
}
