/*
 * Lets a holder ask a screen to scroll its list back to the top.
 */
package app.history3;

public interface Scrollable {
    void scrollToTop();
}
