/*
 * Callbacks RetryPresenter makes on its screen: proceed after validation, then success, error,
 * message or navigation.
 */
package forgetlasercode;

import app.model.TransactionToken;

public interface RetryView {

    void onSubmitRequested();

    void showResult(TransactionToken transactionToken);

    void showError(Throwable throwable);

    void showMessage(String message);

    void navigateToForgetPassword();

}
