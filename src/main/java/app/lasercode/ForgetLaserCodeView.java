/*
 * Callback the presenter uses to advance once the code validates.
 */
package app.lasercode;

public interface ForgetLaserCodeView {
    void goToNextStep();
}
