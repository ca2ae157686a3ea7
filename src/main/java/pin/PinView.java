/*
 * Callbacks PinViewModel uses to report a failure, a success or a forgot-PIN request to the
 * screen.
 */
package pin;

public interface PinView {

    void onError(Throwable e);

    void onSuccess();

    void onForgotPin();
}
