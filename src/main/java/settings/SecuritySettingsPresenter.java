/*
 * Turns settings clicks into navigation requests on SecuritySettingsView and holds no state of its
 * own.
 */
package settings;

import app.base.BaseViewModel;
import app.store.StoreDao;

import scheduler.SchedulerProvider;

import th.or.galrilix.bhr.ui.settings.changePassword.ChangePasswordActivity;
import th.or.galrilix.bhr.ui.settings.deactivate.SettingDeactivateActivity;

public class SecuritySettingsPresenter extends BaseViewModel<SecuritySettingsView> {

    /**
     * Package-private, so only code in this package, such as SecuritySettingsModule, can construct
     * it.
     */
    SecuritySettingsPresenter(StoreDao dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void openChangePassword() {
        getView().openScreen(ChangePasswordActivity.class, false);
    }

    /**
     * Goes through the fragment's openChangePassword, which opens the PIN screen. The presenter's
     * own openChangePassword opens ChangePasswordActivity instead.
     */
    public void onPinClicked() {
        getView().openChangePassword();
    }

    public void openDeactivate() {
        getView().openScreen(SettingDeactivateActivity.class, false);
    }

}
