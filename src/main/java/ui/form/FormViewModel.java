package ui.form;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.data.model.ProfileWithRelatives;
import app.model2.ContactUpdate;
import app.request.EmailBody;
import app.store.StoreDao;

import scheduler.SchedulerProvider;
import verifyemail.VerifyEmailView;

/**
 * Drives the verify e-mail screen, in the same way app.verifymobile2.VerifyMobilePresenter drives
 * the mobile one: it loads the profile into the form, validates the address and, when the address
 * was changed, stores it with updateUser before asking verifyEmail to send the mail. Every path
 * clears loading before calling the view.
 */
public class FormViewModel extends BaseViewModel<VerifyEmailView> {

    /**
     * Empty until onProfileLoaded runs; save reads it and does nothing while no profile is there.
     */
    private MutableLiveData<ProfileWithRelatives> userLiveData = new MutableLiveData<>();
    private FormState formState = new FormState();
    /**
     * The address the profile was loaded with.
     */
    private String loadedEmail;

    public FormViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    public FormState getFormState() {
        return formState;
    }

    public void load() {
        setLoading(true);
        getDisposables().add(getApiService().observeUser()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileLoaded, this::handleError));
    }

    private void onProfileLoaded(ProfileWithRelatives profileWithRelatives) {
        setLoading(false);
        userLiveData.setValue(profileWithRelatives);
        loadedEmail = profileWithRelatives.getProfile().getIgnoreEmail();
        formState.setText(loadedEmail);
        // FormBinding writes the text into the field only when the whole state changes (a text
        // change alone is what the field itself reports back).
        formState.notifyChange();
    }

    /**
     * validate() updates the shown error, so an invalid address never reaches the server.
     */
    public void save() {
        if (!formState.validate() || userLiveData.getValue() == null) {
            return;
        }
        setLoading(true);
        String email = formState.getText();
        if (!email.equals(loadedEmail)) {
            ContactUpdate contactUpdate = new ContactUpdate();
            contactUpdate.setPersonalToken(userLiveData.getValue().getProfile().getPersonalToken());
            contactUpdate.setEmail(email);

            getDisposables().add(getApiService().updateUser(contactUpdate)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(this::onUpdateResult, this::handleError));
        } else if (userLiveData.getValue().getProfile().isEmailVerified()) {
            // The unchanged address is verified already: a dialog instead of a new mail.
            setLoading(false);
            getView().showAlreadyVerified();
        } else {
            requestVerify();
        }
    }

    private void onUpdateResult(ApiResponse<Boolean> response) {
        if (Boolean.TRUE.equals(response.getData())) {
            loadedEmail = formState.getText();
            requestVerify();
        } else {
            setLoading(false);
            getView().showMessage(response.getMessage());
        }
    }

    private void requestVerify() {
        EmailBody emailBody = new EmailBody();
        emailBody.setEmail(formState.getText());
        emailBody.setPersonalToken(userLiveData.getValue().getProfile().getPersonalToken());

        getDisposables().add(getApiService().verifyEmail(emailBody)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onVerifyResult, this::handleError));
    }

    private void onVerifyResult(ApiResponse<Boolean> response) {
        setLoading(false);
        if (Boolean.TRUE.equals(response.getData())) {
            getView().showEmailSent();
        } else {
            getView().showMessage(response.getMessage());
        }
    }

    private void handleError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }
}
