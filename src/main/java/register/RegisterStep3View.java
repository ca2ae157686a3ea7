/*
 * Callbacks RegisterStep3Presenter uses to drive the fragment: navigation forward, going back, and
 * error or message dialogs.
 */
package register;

public interface RegisterStep3View {

    void showError(Throwable error);

    void showMessage(String errorMessage);

    void onRegisterSuccess();

    void openRegisterStep4(String nationality);

    void openRegisterStep4Type1(String citizenId);

    void onBack();
}
