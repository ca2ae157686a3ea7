/*
 * Callbacks the date-of-birth presenter uses to show errors, submit the date and navigate onward.
 */
package forgetlasercode.dateofbirth;

import app.model.TransactionToken;

public interface ForgetLaserCodeDateOfBirthView {

    void showError(String msg);
    void hideLoading();
    void navigateToResult(TransactionToken response);
    void navigateToRetry(String msg);
    void submitBirthDate();
}
