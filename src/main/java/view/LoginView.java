package view;

import app.model2.PersonRecord;

/**
 * Implemented by LoginActivity, which passes itself to th.or.galrilix.bhr.ui.authen.login
 * .LoginPresenter through setView. (app.login.LoginView is the web login's, a different screen.)
 */
public interface LoginView {

    /**
     * Runs the login with the entered credentials; called once every field is valid.
     */
    void login();

    void openPinCode(boolean isFromRegister);

    void showError(Throwable throwable);

    void showMessage(String message);

    void showErrorDialog(String message);

    /**
     * Opens VerifyActivity with the record the presenter built from the user's profile.
     */
    void openVerify(PersonRecord personRecord);
}
