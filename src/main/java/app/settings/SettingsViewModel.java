/*
 * Holds the settings screen's state and runs its background work. Each request runs on the io
 * scheduler, is delivered on the ui scheduler and is added to the shared disposables. Profile
 * loads and notification toggles publish into profileLiveData, which the fragment observes. Logout
 * is a fixed chain of requests, each started only by the success of the one before. Every error
 * handler clears the loading flag and shows the error.
 */
package app.settings;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import scheduler.SchedulerProvider;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import app.store.StoreDao;
import app.util.NotificationHelper;

import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;

public class SettingsViewModel extends BaseViewModel<SettingsView> {

    /**
     * The profile currently shown. toggleNotification reads and edits it in place, so it must hold
     * a value before a toggle.
     */
    private MutableLiveData<PatientProfile> profileLiveData = new MutableLiveData<>();

    SettingsViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        super(storeDao, scheduler);
    }


    /**
     * This logout step runs after the item list loads. Alarms are cancelled only for a non-null,
     * non-empty list, but loadStatus runs in every case, so an empty list still finishes logout.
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
     * Last logout step: the view clears its preferences and returns to login whatever Boolean
     * isSyncing delivered.
     */
    private void onLogoutResult(Boolean updated) {
        setLoading(false);
        getView().clearPreferencesAndLogout();
    }

    private void onUnlinkError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * Loading is left set here and in onProfileLoaded, so it stays on across the whole logout
     * chain until onLogoutResult or an error handler clears it.
     */
    private void onAccountsUpdated(Boolean updated) {
        loadAccounts();
    }

    private void onAccountsError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * First logout step after fetchProfile. The username is reported before profile.clear() runs;
     * the cleared profile is then sent through updateState, and success continues to loadAccounts.
     */
    private void onProfileLoaded(PatientProfile profile) {
        getView().trackLogout(profile.getUsername());

        profile.clear();
        getDisposables().add(getApiService().updateState(profile)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onAccountsUpdated, this::onAccountsError));

    }

    private void onProfileLoadError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void onProfileUpdated(PatientProfile profile) {
        setLoading(false);
        profileLiveData.setValue(profile);
    }

    private void onProfileUpdateError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    /**
     * toggleNotification's lambda passes in the model it edited; the Boolean result itself is not
     * used.
     */
    private void onNotificationSaved(PatientProfile model, Boolean ignore) {
        getView().trackNotificationSetting(model.getEmailAllowed());

        setLoading(false);
        profileLiveData.setValue(model);
    }

    private void onNotificationError(Throwable throwable) {
        setLoading(false);
        getView().showError(throwable);
    }

    private void loadAccounts() {
        getDisposables().add(getApiService().getAllItems()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleListResult, this::onListError));
    }

    private void loadStatus() {
        getDisposables().add(getApiService().isSyncing()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onLogoutResult, this::onUnlinkError));
    }

    public MutableLiveData<PatientProfile> getProfile() {
        return profileLiveData;
    }

    /**
     * Sets loading and publishes the observed profile to profileLiveData through onProfileUpdated;
     * errors go to onProfileUpdateError.
     */
    public void refreshProfile() {
        setLoading(true);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileUpdated, this::onProfileUpdateError));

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
     * Flips emailAllowed on the current profile before saving. For example, true is sent as false:
     * on success the view tracks false and the profile is republished; on failure the flag is
     * flipped back to true and republished, so the screen shows the stored value again. getValue()
     * is used directly, so a profile must already have been delivered.
     */
    public void toggleNotification() {
        setLoading(true);
        final PatientProfile model = profileLiveData.getValue();
        model.setEmailAllowed(!model.getEmailAllowed());
        getDisposables().add(getApiService().updateState(model)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((o) -> onNotificationSaved(model, o), (t) -> {
                    model.setEmailAllowed(!model.getEmailAllowed());
                    profileLiveData.setValue(model);
                    onNotificationError(t);
                }));
    }

    public void openProfile() {
        getView().navigateTo(ProfileActivity.class, false);
    }

    /**
     * Starts logout. It reads the same observeStatus source as refreshProfile but sends the
     * profile into the logout chain (onProfileLoaded, updateState, loadAccounts, handleListResult,
     * loadStatus, onLogoutResult) instead of publishing it.
     */
    public void fetchProfile() {
        setLoading(true);
        getDisposables().add(getApiService().observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileLoaded, this::onProfileLoadError));
    }
}
