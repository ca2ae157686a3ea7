/*
 * Navigation callbacks the presenter invokes on the laser-code screen.
 */
package lasercode;

public interface LaserCodeView {
    void navigateToNextStep();

    void navigateToPreviousStep();
}
