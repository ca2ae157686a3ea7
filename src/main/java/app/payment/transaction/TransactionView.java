/*
 * Screen callbacks that TransactionPresenter uses for loading, the gateway form, verification,
 * results, the various error levels and the record outcomes.
 */
package app.payment.transaction;

public interface TransactionView {

    void showLoading();

    void showRetry();

    void showPaymentForm(String orderId , String amount, String htmlText, String paymentMethod);

    void showCharge(String paymentMethod , String paymentToken);

    void showResult(String result);

    void showCredentials(String name, String number);

    void showVerification(String name, String cvc);

    void showAuthorization(String orderId , String otp);

    void showVerified();

    void showComplete();

    void showInvalidInput();

    /**
     * The first two arguments are empty strings for errors from opening a transaction, and are the
     * token and card number for errors from verifyCard.
     */
    void showPaymentError(String orderId , String otp,String errTitle);

    void showFailure(String errTitle);

    void showFatalError(String errTitle);

    void showCancel();

    void showSessionExpired();

    /**
     * requestRecord supplies, in order, customerToken, orderId, amount and payment.
     */
    void showRecordStatus(String cardTokenId, String customerToken, String orderId, String title);

    /**
     * requestDetail supplies, in order, status, customerToken, orderId, amount and payment.
     */
    void showRecordDetail(String cardTokenId, String customerToken, String orderId, String title, String detail);
}
