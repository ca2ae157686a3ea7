/*
 * Navigation callbacks SecuritySettingsPresenter issues to the fragment.
 */
package settings;

public interface SecuritySettingsView {
    void openChangePassword();

    void openScreen(Class<?> kClass, boolean isTop);
}
