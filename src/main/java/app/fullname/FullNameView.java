/*
 * Lets the presenter tell its screen to advance to the next step.
 */
package app.fullname;

public interface FullNameView {

    void showNextStep();

}
