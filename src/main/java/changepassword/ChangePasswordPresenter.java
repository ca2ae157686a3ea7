/*
 * Validates the new password, then changes it in two network phases. First, changeCredential
 * checks the old credentials with the new password attached. If the response data is true, the
 * current status profile is fetched, stamped with the personal token and sent through updateState.
 * The loading flag is set for each phase and cleared in every success and error callback. Every
 * subscription is added to the shared disposables.
 */
package changepassword;

import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.password.ChangePasswordRequest;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.CommonUtils;

public class ChangePasswordPresenter extends BaseViewModel<ChangePasswordView> {
    private View.OnFocusChangeListener focusListener = (view, hasFocus) -> onFocusChanged(view, hasFocus);
    private PasswordForm form = new PasswordForm();
    
    public ChangePasswordPresenter(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }
    
    private static void onFocusChanged(View v, boolean hasFocus) {
        CommonUtils.setHelperColor(hasFocus, (EditText) v);
    }
    
    public PasswordForm getForm() {
        return this.form;
    }
    
    public View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }
    
    public void submit() {
        // isValid re-runs validation, so a failed submit also updates the error shown on the form.
        if (this.form.isValid()) {
            getView().showConfirmDialog();
        }
    }
    
    private void onPasswordCheckResult(ChangePasswordRequest oldPassword, ApiResponse response) {
        setLoading(false);
        // The response data must be a Boolean. A false value shows the server message and stops
        // the flow.
        if (((Boolean) response.getData()).booleanValue()) {
            // The token comes from the original request, not from the response.
            requestChangePassword(oldPassword.getPersonalToken());
        } else {
            getView().showMessage(response.getMessage());
        }
    }
    
    private void onSubmitError(Throwable throwable) {
        setLoading(false);
        ANError anError = (ANError) throwable;
        if (anError.getErrorCode() != 0) {
            ApiResponse response = anError.getErrorAsObject(ApiResponse.class);
            if (response != null) {
                response.getMessage();
            }
        }
        // Both network and non-network failures end in the view's error dialog.
        getView().showError(throwable);
    }
    
    
    public void verifyOldPassword(ChangePasswordRequest param) {
        setLoading(true);
        // The new password is written onto the caller's request object before it is sent.
        param.setNewPassword(this.form.getPassword());
        getDisposables().add(getApiService().changeCredential(param).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> onPasswordCheckResult(param, response), throwable -> onSubmitError(throwable)));
    }
    
    private void requestChangePassword(String oldPersonToken) {
        setLoading(true);
        // map starts the nested update and emits the result of adding that update's subscription
        // to the disposables. The success dialog is triggered by that emission.
        getDisposables().add(getApiService().observeStatus().map(profile -> changePasswordRequest(oldPersonToken, profile)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(b -> onChangePasswordSuccess(b), throwable -> onChangePasswordError(throwable)));
    }
    
    private Boolean changePasswordRequest(String oldPersonToken, PatientProfile profile) {
        profile.setPersonalToken(oldPersonToken);
        // The nested update reports only to onRequestSuccess and onRequestError, which clear
        // loading or show the error.
        return Boolean.valueOf(getDisposables().add(getApiService().updateState(profile).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(b -> onRequestSuccess(b), throwable -> onRequestError(throwable))));
    }
    
    private void onRequestSuccess(Boolean b) {
        setLoading(false);
    }
    
    private void onChangePasswordSuccess(Boolean b) {
        setLoading(false);
        getView().showSuccess();
    }
    
    private void onRequestError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }
    
    private void onChangePasswordError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }
    
}
