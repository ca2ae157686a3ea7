/*
 * Screen operation the view model can reach through its view: scrolling to top.
 */
package app.allergic.ui;

public interface AllergicView {
    void scrollToTop();
}
