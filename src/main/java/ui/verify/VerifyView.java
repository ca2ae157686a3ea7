/*
 * Lets the verify presenter tell its screen to advance after validation passes.
 */
package ui.verify;

public interface VerifyView {
    void navigateNext();
}
