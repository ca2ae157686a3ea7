/*
 * The single callback the presenter uses to hand status and page back to its screen.
 */
package app.payment.status;

public interface EpaymentStatusView {

    void showStatus(String status, String page);
}
