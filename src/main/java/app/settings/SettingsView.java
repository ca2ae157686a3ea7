/*
 * Calls that SettingsViewModel makes back into its screen; SettingsFragment implements them,
 * covering navigation, dialogs, analytics events and error display.
 */
package app.settings;

public interface SettingsView {

    void showLogoutDialog();

    void openSecurityScreen();

    void openAboutUs();

    void clearPreferencesAndLogout();

    void navigateTo(Class<?> target, boolean clear);

    void trackNotificationSetting(boolean status);
    void trackLogout(String userName);
    void showError(Throwable throwable);

}
