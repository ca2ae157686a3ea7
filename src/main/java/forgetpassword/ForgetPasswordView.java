/*
 * Callbacks the view model uses to drive the screen: valid input, an error, a message, or found
 * accounts.
 */
package forgetpassword;

import app.model.FoundUser;

import java.util.List;

public interface ForgetPasswordView {

    void onInputValid();

    void showError(Throwable respond);

    void showMessage(String message);

    void showAccounts(List<FoundUser> profile, String token);
}
