package app.detail;

/**
 * Handles the four rows of a detail menu, in the order they are laid out.
 */
public interface DetailItem {

    void onFirstButtonClick();

    void onSecondButtonClick();

    void onThirdButtonClick();

    void onFourthButtonClick();
}
