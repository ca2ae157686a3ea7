package app.settings;

import java.util.List;

import androidx.lifecycle.s_2;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.store.StoreDao;
import app.util.NotificationHelper;

import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;

public class SettingsViewModel extends BaseViewModel<SettingsView> {

    private s_2<PatientProfile> profileLiveData = new s_2<>();

    SettingsViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }


    /**
     * Alarms are cancelled only for a non-empty list; the chain goes on to loadStatus even when
     * the list is null or empty.
     */
    private void handleListResult(List list) {
        if (list != null && list.size() > 0) {
            NotificationHelper.cancelAlarms(list);
        }

        loadStatus();
    }

    private void onListError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * The Boolean is ignored, so logout proceeds whatever the status check returns.
     */
    private void onLogoutResult(Boolean updated) {
        setLoading(false);
        getView().clearPreferencesAndLogout();
    }

    private void onUnlinkError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onAccountsUpdated(Boolean updated) {
        loadAccounts();
    }

    private void onAccountsError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Tracked before clear() so the event uses the profile as it was loaded.
     */
    private void onProfileLoaded(PatientProfile profile) {
        getView().trackLogout(profile.getUsername());

        profile.clear();
        getDisposables().a(getApiService().updateState(profile)
                .p(getScheduler().io())
                .i(getScheduler().ui())
                .m(this::onAccountsUpdated, this::onAccountsError));

    }

    private void onProfileLoadError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onProfileUpdated(PatientProfile profile) {
        setLoading(false);
        profileLiveData.m(profile);
    }

    private void onProfileUpdateError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onNotificationSaved(PatientProfile model, Boolean ignore) {
        getView().trackNotificationSetting(model.getEmailAllowed());

        setLoading(false);
        profileLiveData.m(model);
    }

    private void onNotificationError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void loadAccounts() {
        getDisposables().a(getApiService().getAllItems()
                .p(getScheduler().io())
                .i(getScheduler().ui())
                .m(this::handleListResult, this::onListError));
    }

    private void loadStatus() {
        getDisposables().a(getApiService().isSyncing()
                .p(getScheduler().io())
                .i(getScheduler().ui())
                .m(this::onLogoutResult, this::onUnlinkError));
    }

    public s_2<PatientProfile> getProfile() {
        return profileLiveData;
    }

    public void refreshProfile() {
        setLoading(true);
        getDisposables().a(getApiService().observeStatus()
                .i(getScheduler().io())
                .e(getScheduler().ui())
                .g(this::onProfileUpdated, this::onProfileUpdateError));

    }

    public void openAboutUsScreen() {
        getView().openAboutUs();
    }

    public void openSecurityScreenAction() {
        getView().openSecurityScreen();
    }

    public void confirmLogout() {
        getView().showLogoutDialog();
    }

    /**
     * Needs a profile already delivered by refreshProfile; with none held, model is null and this
     * throws. The flag is flipped on the held object before saving, and onNotificationSaved passes
     * it on only when the save succeeds.
     */
    public void toggleNotification() {
        setLoading(true);
        final PatientProfile model = profileLiveData.d();
        model.setEmailAllowed(!model.getEmailAllowed());
        getDisposables().a(getApiService().updateState(model)
                .p(getScheduler().io())
                .i(getScheduler().ui())
                .m((o) -> onNotificationSaved(model, o), this::onNotificationError));
    }

    public void openProfile() {
        getView().navigateTo(ProfileActivity.class, false);
    }

    /**
     * First step of logout, run after the user confirms. The chain loads the profile, clears and
     * saves it, cancels alarms for stored items, checks sync status, then clears preferences.
     * Loading stays on until the last step or the first error.
     */
    public void fetchProfile() {
        setLoading(true);
        getDisposables().a(getApiService().observeStatus()
                .i(getScheduler().io())
                .e(getScheduler().ui())
                .g(this::onProfileLoaded, this::onProfileLoadError));
    }
}
