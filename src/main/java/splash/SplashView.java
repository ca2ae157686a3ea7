package splash;

/**
 * Callbacks SplashPresenter drives once it knows which screen the app starts on.
 */
public interface SplashView {

    void showError(Throwable t);

    void showMessage(String s);

    void showSessionExpired();

    void navigateTo(Class<?> activity);
}
