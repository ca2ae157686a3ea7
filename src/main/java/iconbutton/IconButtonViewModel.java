package iconbutton;

/**
 * Click target of the "consent required" page (fragment_unconsent): IconButtonBinding calls it
 * when the page's button is pressed. NewsFragment implements it.
 */
public interface IconButtonViewModel {
    void onButtonClick();
}
