/*
 * Drives the step-one verification flow for VerifyMobileFragment, including the loading state and
 * the calls back to the view.
 */
package app.verifymobile2;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.data.model.ProfileWithRelatives;
import app.model.PasswordResetRequest;
import app.model2.ContactUpdate;
import app.request.MobileBody;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

/**
 * Loads the profile and validates the number. It then either checks the number with updateUser or
 * goes straight to verifyMobile, and every path clears loading before calling the view.
 */
public class VerifyMobilePresenter extends BaseViewModel<VerifyMobileView> {

    /**
     * Empty until onProfileLoaded runs. onNextClick does nothing while it is empty, so submit,
     * requestVerify and onVerifySuccess find the profile there when they read getValue().
     */
    private MutableLiveData<ProfileWithRelatives> userLiveData = new MutableLiveData<>();
    /**
     * Stays null until onProfileLoaded copies the profile's ignore-phone value, which may itself
     * be null. submit reads a null value as a first attempt and replaces it with "", so any later
     * submit goes straight to requestVerify.
     */
    private String lastMobile;
    private MobileField mobileField = new MobileField();

    public VerifyMobilePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    private void handleError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void requestVerify() {
        MobileBody mobileBody = new MobileBody();

        mobileBody.setMobileNumber(mobileField.getMobile());
        mobileBody.setWsConsumerKey("YOUR_WS_CONSUMER_KEY");
        mobileBody.setPersonalToken(userLiveData.getValue().getProfile().getPersonalToken());

        // The work runs on the io scheduler and its results arrive on the ui scheduler. The
        // subscription is kept in getDisposables().
        getDisposables().add(getApiService().verifyMobile(mobileBody)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onVerifySuccess
                        , this::onVerifyError));
    }

    private void submit() {
        setLoading(true);
        // With a stored number, submit skips the availability check and calls requestVerify
        // directly.
        if(lastMobile == null) {
            lastMobile =  "";

            if(!"".equals(mobileField.getMobile())){
                ContactUpdate contactUpdate = new ContactUpdate();

                contactUpdate.setPersonalToken(userLiveData.getValue().getProfile().getPersonalToken());
                contactUpdate.setMobile(mobileField.getMobile());

                // updateUser checks the new number first, and onCheckResult decides whether
                // verification continues.
                getDisposables().add(getApiService().updateUser(contactUpdate)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onCheckResult
                                , this::onCheckError));
            } else {
                // A profile that is already verified ends with the dialog and sends no request.
                if(userLiveData.getValue().getProfile().isPhoneVerified()) {
                    setLoading(false);
                    getView().showAlreadyVerified();
                } else {
                    requestVerify();
                }
            }
        } else {
            requestVerify();
        }


    }

    private void onVerifySuccess(ApiResponse response) {
        setLoading(false);
        // The response data is cast to PasswordResetRequest and filled with the entered number and
        // the profile token. The view then gets it for the next step.
        PasswordResetRequest resetRequest = (PasswordResetRequest) response.getData();
        resetRequest.setMobile(mobileField.getMobile());
        resetRequest.setPersonalToken(userLiveData.getValue().getProfile().getPersonalToken());
        getView().showNextStep((PasswordResetRequest) response.getData());
    }

    private void onVerifyError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onCheckResult(ApiResponse response) {
        // The data must be a Boolean. True keeps loading on and calls requestVerify, and false
        // clears loading and shows the server's message.
        boolean available = (Boolean) response.getData();

        if(available) {
            requestVerify();
        } else {
            setLoading(false);
            getView().showMessage(response.getMessage());
        }
    }

    private void onCheckError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onProfileLoaded(ProfileWithRelatives profileWithRelatives) {
        setLoading(false);
        userLiveData.setValue(profileWithRelatives);
        // setMobile notifies the bound field, so the stored number shows up in the input.
        mobileField.setMobile(profileWithRelatives.getProfile().getIgnorePhoneNumber());
        lastMobile = profileWithRelatives.getProfile().getIgnorePhoneNumber();
    }

    public void onNextClick() {
        // Validation runs first, so an invalid number shows its error even while the profile is
        // still loading. Nothing is sent until the profile has loaded.
        if (mobileField.isValid() && userLiveData.getValue() != null) {
            submit();
        }
    }

    public MobileField getMobileField() {
        return mobileField;
    }

    /**
     * Loading stays on until onProfileLoaded or handleError clears it.
     */
    public void loadProfile () {
        setLoading(true);
        getDisposables().add(getApiService().observeUser()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileLoaded
                        ,this::handleError));
    }

}
