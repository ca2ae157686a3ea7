/*
 * Callbacks that SettingDeactivateActivity implements for the account-deletion screen; in
 * showDialog the activity uses the first string as the title and the second as the message.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

public interface SettingDeactivateView {


    void goBack();

    void showDialog(String message, String message1, SettingDeactivateActivity.DeactivateDialogAction action);

    void clearPrefsAndGoToLogin();

    void showError(Throwable error);

    void showDeletedAccountDialog();

    void setConfirmEnabled(Boolean timeoutOule);
    void showDeactivateDialog(String hn);
    void onDeactivateSuccess();
    void trackLogoutPress(String content);

}
