/*
 * Holds the new-password form state and runs the reset request for the fragment. bind must be
 * called first: it creates the NewPasswordModel from the OTP response and the focus listener that
 * the binding reads. Confirming validates the model and asks the view for a confirmation dialog;
 * once confirmed, submitNewPassword sends the reset and reports success or error back to the view.
 */
package forgotpassword;

import scheduler.SchedulerProvider;
import app.base.BaseViewModel;
import app.model.OtpResponse;
import app.model.PasswordResetRequest;
import app.store.StoreDao;
import android.view.View;
import android.widget.EditText;
import app.api.ApiResponse;
import app.util.CommonUtils;

public class ForgotPasswordPresenter extends BaseViewModel<ForgotPasswordView> {

    private NewPasswordModel passwordModel;
    private View.OnFocusChangeListener focusListener;

    public ForgotPasswordPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
    }

    public NewPasswordModel getPasswordModel() {
        return passwordModel;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public void bind(OtpResponse response){
        passwordModel = new NewPasswordModel();
        passwordModel.bindResponse(response);
        // A new listener is made on each bind; it must be attached to an EditText, since the
        // handler casts the view.
        focusListener = (v,focus) -> {
            togglePasswordVisibility(v,focus);
        };
    }

    private static void togglePasswordVisibility(View v, boolean focus) {
        CommonUtils.setHelperColor(focus, (EditText) v);
    }


    public void onForgetPasswordClicked(){
        getView().showForgotPasswordScreen();
    }

    public void onConfirmClicked(){
        // isValid also updates the model's error message, so invalid input shows its error and no
        // dialog appears.
        if(passwordModel.isValid()){
            getView().showConfirmChangePassword();
        }
    }

    public void submitNewPassword(){
        setLoading(true);

        PasswordResetRequest request = new PasswordResetRequest();
        request.setNewPass(passwordModel.getNewPassword());
        request.setVerificationCode(passwordModel.getMobileNumber());
        request.setRefCode(passwordModel.getRefCode());
        request.setTransactionId(passwordModel.getOtpRef());
      request.setPasswordLevel("1");

        // The call runs on the io scheduler and results arrive on the ui scheduler; the
        // subscription is kept in the disposables so it can be cleared. Both handlers turn loading
        // off before notifying the view.
        getDisposables().add(getApiService()
                .verifyResetOtp(request)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(res -> handleResetSuccess(res),error -> handleResetError(error)));

    }

    private void handleResetSuccess(ApiResponse response) {
        setLoading(false);
        getView().showResetSuccess();
    }

    private void handleResetError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }
}
