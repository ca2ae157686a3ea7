/*
 * Holds the reset form's input and performs the first reset request. The fragment calls submit,
 * which validates the field and asks the view to proceed. The view then calls requestReset, and
 * the response comes back to the view as accounts, a message or an error. Loading is switched on
 * before the request and off in both result handlers.
 */
package forgetpassword;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.ApiResponse;
import app.base.BaseViewModel;
import app.model.FoundUser;
import app.model.FoundUsersResponse;
import app.model.UserDataRequest;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import java.util.List;

public class ForgetPasswordViewModel extends BaseViewModel<ForgetPasswordView> {

    private View.OnFocusChangeListener focusListener;
    private InputField emailField;

    ForgetPasswordViewModel(StoreDao store, SchedulerProvider scheduler) {
        super(store, scheduler);
        initialize();
    }

    private void initialize() {
        emailField = new InputField();
        focusListener = (v, hasFocus) -> onFocusChanged(v, hasFocus);
    }

    private void handleResponse(ApiResponse response) {
        setLoading(false);
        // Success needs the code "00000" and non-null data. showAccounts is reached only with at
        // least one user and a non-empty transaction id, so a success lacking either shows
        // nothing. For example, two users with transaction id "t1" reach showAccounts, which opens
        // account selection.
        if (response.getCode().equals("00000") && response.getData() != null) {
            FoundUsersResponse data = (FoundUsersResponse) response.getData();
            if (data != null && data.getFoundUsers().size() > 0
                    && !TextUtils.isEmpty(data.getTransactionId())) {
                List<FoundUser> users = data.getFoundUsers();
                String token = data.getTransactionId();
                getView().showAccounts(users, token);
            }
        } else {
            setLoading(false);
            getView().showMessage(response.getMessage());
        }
    }

    private void handleError(Throwable error) {
        setLoading(false);
        getView().showError(error);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        EditText editText = ((EditText) v);
        // Validates only when focus leaves a field that has text, so tabbing past an empty field
        // shows no error until submit.
        if (editText.getText().length() > 0 && !hasFocus) {
            emailField.validate();
        }
    }

    void requestReset() {
        setLoading(true);
        UserDataRequest body = new UserDataRequest();
        body.setUserData(emailField.getValue());
        // The request runs on the io scheduler and both handlers run on the ui scheduler, where
        // the view is touched. The subscription is added to the base class's disposables.
        getDisposables().add(getApiService().resetCredentialStep1(body)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleResponse(response),
                        error -> handleError(error)));
    }

    public InputField getEmailField() {
        return emailField;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public void submit() {
        if (emailField.validate()) {
            getView().onInputValid();
        }
    }
}
