/*
 * Checks the typed current password by logging in with it and keeps the returned personal token
 * for the next step. submit validates the form. changePassword then fetches the signed-in profile,
 * sends a login request with its username and the typed password, and routes the result to a
 * handler on the UI scheduler. buildRequest reads the same form afterwards, so it only carries a
 * token after a successful response.
 */
package app.changepassword;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import login.LoginRequest;
import login.LoginResponse;
import app.data.model.PatientProfile;
import app.password.ChangePasswordRequest;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import th.or.galrilix.bhr.R;

import io.reactivex.SingleSource;

public class ChangePasswordPresenter extends BaseViewModel<ChangePasswordView> {

    /**
     * One form per presenter, shared with the layout through getForm and with buildRequest.
     */
    private ChangePasswordForm form = new ChangePasswordForm();

    public ChangePasswordPresenter(StoreDao store,
                                   SchedulerProvider schedulerProvider) {
        super(store, schedulerProvider);
    }

    private SingleSource<ApiResponse<LoginResponse>> sendChangeRequest(String password,
                                      PatientProfile user) {

        LoginRequest request = new LoginRequest(user.getUsername(), password, 1);
        return getApiService()
                .login(request);
    }

    public ChangePasswordForm getForm() {
        return form;
    }

    public void changePassword(String password) {
        setLoading(true);

        // The subscription is kept in the base class's disposables. The network work runs on the
        // io scheduler and both handlers run on the ui scheduler.
        getDisposables()
                .add(getApiService().observeStatus()
                        .flatMap(user -> sendChangeRequest(password,
                                user))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleChangeResponse, (this::handleChangeError)));
    }

    private void handleChangeResponse(ApiResponse result) {
        setLoading(false);

        // Success needs both code "00000" and non-null data. Any other result with an empty
        // message only clears the loading state.
        if(result.getCode().equals("00000") && result.getData() != null){
            // The personal token goes into the newPassword field, which buildRequest reads back as
            // the personal token.
            form.setNewPassword(((LoginResponse)result.getData()).getPersonalToken());
            getView().navigateToNextStep();
        } else if (!TextUtils.isEmpty(result.getMessage())){
            getView().showMessage(result.getMessage());
        }
    }

    /**
     * A nonzero getErrorCode() is reported as an authentication failure on the form and as a message. Zero
     * passes the throwable to showError.
     */
    private void handleChangeError(Throwable throwable) {
        setLoading(false);
        ANError error = (ANError) throwable;
        if (error.getErrorCode() !=  0) {
            // Set on the form as well as shown, so a bound error view displays it too.
            form.setErrorMessageRes(R.string.error_authen_fail);
            getView().showMessageRes(R.string.error_authen_fail);
        } else {
            getView().showError(throwable);
        }
    }

    public void submit() {
        if (form.validateCurrentPassword()) {
            changePassword(form.getCurrentPassword());
        }
    }

    public ChangePasswordRequest buildRequest() {
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setOldPassword(form.getCurrentPassword());
        changePasswordRequest.setPersonalToken(form.getNewPassword());
        changePasswordRequest.setPasswordLevel(1);
        return changePasswordRequest;
    }
}
