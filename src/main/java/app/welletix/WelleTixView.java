package app.welletix;

/**
 * Called by the presenter only after every name field passes validation.
 */
public interface WelleTixView {

    void showNextStep();

}
