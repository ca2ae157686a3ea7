/*
 * Drives the reset-password screen: owns the NewPasswordViewModel, validates it on focus loss and
 * on submit, then sends the reset call and reports the outcome to the ResetPasswordView.
 * Submission runs from the submit click to validate, then to the view's onSubmit, then back to
 * resetPassword with the fragment's request.
 */
package resetpassword;

import android.view.View;
import android.widget.EditText;

import app.base.BaseViewModel;
import app.model.ChangeResultResponse;
import app.model.ResetPasswordRequest;
import app.store.StoreDao;
import app.util.CommonUtils;

import scheduler.SchedulerProvider;

import app.api.ApiResponse;

public class ResetPasswordPresenter extends BaseViewModel<ResetPasswordView> {
    private NewPasswordViewModel viewModel;

    public NewPasswordViewModel getViewModel() {
        return viewModel;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    private View.OnFocusChangeListener focusListener;

    public ResetPasswordPresenter(StoreDao storeDao, SchedulerProvider schedulers) {
        super(storeDao, schedulers);
        setupListeners();
    }

    private void setupListeners() {
        viewModel = new NewPasswordViewModel();
        focusListener = (v, hasFocus) -> onFocusChanged(v, hasFocus);
    }


    /**
     * Updates the helper colour on every focus change but validates only when a non-empty field
     * loses focus, so an untouched field shows no error.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        CommonUtils.setHelperColor(hasFocus, editText);
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                viewModel.validatePassword();
            }
        }
    }

    public void onCancelClicked(){
        getView().navigateToForgetPassword();
    }
    public void onSubmitClicked(){
        if(viewModel.validate()){
            getView().onSubmit();
        }
    }

    /**
     * Mutates the caller's request, adding the password and a password level of 1, then calls the
     * API on the io scheduler and handles the result on the ui scheduler; the subscription joins
     * the disposables. Both handlers clear the loading state.
     */
    public void resetPassword(ResetPasswordRequest resetPasswordRequest){
        setLoading(true);
        resetPasswordRequest.setPasswordLevel(1);
        resetPasswordRequest.setNewPass(viewModel.getPassword());
        getDisposables().add(getApiService().resetCredentialStep5(resetPasswordRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResetSuccess,this::handleResetError));
    }

    /**
     * A false change result shows the response's message instead of the success dialog.
     */
    private void handleResetSuccess(ApiResponse response){
        setLoading(false);
       ChangeResultResponse changePasswordResultResponse = (ChangeResultResponse) response.getData();
        if(changePasswordResultResponse.getChangeResult()){
            getView().showSuccessDialog();
        }else {
            getView().showMessage(response.getMessage());
        }
    }
    private void handleResetError(Throwable error){
        setLoading(false);
        getView().showError(error);
    }
}
