/*
 * Drives the username and password step of registration. It owns a RegisterCredentials object for
 * the layout to bind, validates fields when they lose focus, and on submit asks the API whether
 * the username is taken. A free name leads to showNextStep on the RegisterView, a taken one sets
 * the username error and shows a message, and failures become messages or errors. The fragment
 * then calls applyCredentials to copy the entered values into the registration record.
 */
package app.register2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import app.api.ApiResponse;
import app.api.UsernameCheckResult;
import app.base.BaseViewModel;
import app.model2.PersonRecord;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class RegisterPresenter extends BaseViewModel<RegisterView> {

    private RegisterCredentials credentials;

    private View.OnFocusChangeListener usernameFocusListener;
    private View.OnFocusChangeListener passwordFocusListener;

    public RegisterPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        super(storeDao, schedulerProvider);
        initListeners();
    }

    /**
     * Runs from the constructor, so credentials and both listeners exist before the view asks for
     * them.
     */
    private void initListeners() {
        credentials = new RegisterCredentials();

        usernameFocusListener = (v, hasFocus) -> RegisterPresenter.this.onUsernameFocusChanged(v, hasFocus);
        passwordFocusListener = (v, hasFocus) -> RegisterPresenter.this.onPasswordFocusChanged(v, hasFocus);
    }

    /**
     * The helper colour updates on every focus change, but validation runs only when a non-empty
     * field loses focus, so moving past an untouched field shows no required-field error. The cast
     * means the listener must be set on an EditText.
     */
    private void onUsernameFocusChanged(View v, boolean hasFocus) {
        final EditText editText = (((EditText) v));
        CommonUtils.setHelperColor(hasFocus, editText);
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                credentials.validateUsername();
            }
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        final EditText editText = (((EditText) v));
        CommonUtils.setHelperColor(hasFocus, editText);
        if (editText.getText().length() > 0) {
            if (!hasFocus) {
                credentials.validatePassword();
            }
        }
    }

    public View.OnFocusChangeListener getPasswordFocusListener() {
        return passwordFocusListener;
    }

    public View.OnFocusChangeListener getUsernameFocusListener() {
        return usernameFocusListener;
    }

    public RegisterCredentials getCredentials() {
        return credentials;
    }

    /**
     * Nothing is sent unless both local checks pass; the check runs on the io scheduler, its
     * result is handled on the ui scheduler, and the subscription is added to getDisposables().
     */
    public void register(Context context) {
        if (credentials.validate()) {
            setLoading(true);
            getDisposables().add(getApiService()
                    .checkUsername(credentials.getUsername())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(response -> onUsernameCheckSuccess(context, response),
                            throwable -> onUsernameCheckError(throwable))
            );
        }
    }

    /*
    Invoked when username checking was made successfully
    */
    private void onUsernameCheckSuccess(Context context, ApiResponse<UsernameCheckResult> response) {
        setLoading(false);
        UsernameCheckResult payload = response.getData();
        if (payload.isExists()) {
            // The taken name shows both as the field error and in a dialog, and the flow stays on
            // this step.
            credentials.setUsernameError(R.string.username_exists);
            getView().showMessage(context.getString(R.string.username_exists));
        } else {
            getView().showNextStep();
        }
    }

    /**
     * An ANError with a non-zero code is parsed as an ApiResponse so the server's message is
     * shown; a null parse result or a zero code sends the raw error to showError instead. Any
     * other throwable shows its own message.
     */
    private void onUsernameCheckError(Throwable error) {
        setLoading(false);
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            if (anError.getErrorCode() != 0) {
                ApiResponse apiResponse = anError.getErrorAsObject(ApiResponse.class);
                if (apiResponse != null) {
                    getView().showMessage(apiResponse.getMessage());
                } else {
                    getView().showError(error);
                }
            } else {
                getView().showError(error);
            }
        } else {
            getView().showMessage(error.getMessage());
        }
    }

    /**
     * Writes into the record it is given and returns that same object.
     */
    public PersonRecord applyCredentials(PersonRecord registerBody) {
        registerBody.setUsername(credentials.getUsername());
        registerBody.setPassword(credentials.getPassword());
        return registerBody;
    }
}
