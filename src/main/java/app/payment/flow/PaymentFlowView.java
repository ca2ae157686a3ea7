/*
 * Callbacks that EPaymentPresenter uses to show loading, bill availability and request errors.
 */
package app.payment.flow;

public interface PaymentFlowView {

    void setLoading(boolean status);

    void showTokenAvailable();

    void showTokenUnavailable();

    void showError(Throwable throwable);
}
