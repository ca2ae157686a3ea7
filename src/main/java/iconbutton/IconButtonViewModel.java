package iconbutton;

/**
 * Handles the one button of an icon-and-button page (fragment_unconsent); IconButtonBinding calls it
 * when the button is tapped.
 */
public interface IconButtonViewModel {

    void onButtonClick();
}
