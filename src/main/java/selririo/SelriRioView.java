package selririo;

/**
 * Navigation callbacks the presenter uses for this registration step.
 */
public interface SelriRioView {
    void navigateToNextStep();

    void navigateToPreviousStep();
}
