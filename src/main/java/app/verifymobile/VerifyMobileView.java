/*
 * Callbacks VerifyMobilePresenter uses to report results, errors, login prompts and navigation to
 * its screen.
 */
package app.verifymobile;

public interface VerifyMobileView {

    void showLoadError();

    void showLoginRequired();

    void showPhoneSaved();

    void navigateTo(Class<?> aClass);

    void goNext();

    void closeScreen();

    void showUnverified();

    void showMessage(String message);

    void showError(Throwable t);

    void onDataCleared();
}
