/*
 * Navigation callbacks the presenter uses to move the screen to the next step or to the retry
 * step.
 */
package app.verify;

public interface VerifyView {
    void showNextStep();

    void showRetryStep() ;
}
