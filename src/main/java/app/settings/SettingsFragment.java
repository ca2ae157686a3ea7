/*
 * Shows the settings screen: it binds SettingsViewModel to the layout, shows the app version, and
 * implements SettingsView so the view model can open dialogs, push the security and about screens,
 * log analytics and finish logout. The view model reaches this fragment through setView in
 * onCreate, and profile updates come back through the LiveData observed in onViewCreated. Logout
 * is a round trip: the button asks the view model to confirm, a positive dialog result starts
 * fetchProfile, and the view model's request chain ends by calling clearPreferencesAndLogout here.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.data.model.PatientProfile;
import app.databinding.ResultBindingBase;
import app.epayment.TokenManager;

import logging.ErrorLogger;

import about.AboutUsFragment;

import dialog.DialogButtons;

import settings.SecuritySettingsFragment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

public class SettingsFragment extends BaseFragment<ResultBindingBase, SettingsViewModel> implements SettingsView, DialogButtons {

    /**
     * Set by SettingsFragmentMembersInjector; it must be in place before createViewModel runs,
     * because ViewModelProviders uses it to build or reuse the SettingsViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;

    private ResultBindingBase binding;
    private SettingsViewModel viewModel;

    /**
     * Given to the logout confirmation dialog and matched in onDialogResult, so results from other
     * dialogs are ignored.
     */
    private String logoutDialogTag = "DIALOG_CONFIRM_LOGOUT";

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public SettingsViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        // The profile load starts before the observer is registered below. LiveData hands its
        // latest value to an observer once it becomes active, so this order does not lose the
        // profile.
        viewModel.refreshProfile();
        binding.setModel(viewModel);
        observeProfile(viewModel.getProfile());

        setupViews();

    }

    /**
     * Wires the logout button and shows the installed versionName; if the package lookup fails,
     * the error is logged and "0" is shown instead.
     */
    private void setupViews() {
        binding.button.setOnClickListener(this::onLogoutClicked);

        String versionCode;
        try {
            PackageInfo pInfo = getBaseActivity().getPackageManager().getPackageInfo(getBaseActivity().getPackageName(), 0);

            versionCode = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException ee){
            ErrorLogger.log(ee);
            versionCode = "0";
        }

        binding.textView.setText(versionCode);
    }

    private void onLogoutClicked(View view) {
        viewModel.confirmLogout();
    }

    private void bindNotification(PatientProfile profile) {
        binding.setLoading(profile.getEmailAllowed());
    }

    private void observeProfile(MutableLiveData<PatientProfile> profileLiveData) {
        // Observation is tied to the view lifecycle, so updates stop when the view is destroyed,
        // and a recreated view registers afresh without duplicate observers.
        profileLiveData.observe(getViewLifecycleOwner(), this::bindNotification);
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the view model's SettingsView. It runs after super.onCreate,
        // and viewModel must already be assigned by then or this call fails.
        viewModel.setView(this);
    }

    @Override
    public boolean onDialogResult(String tag, int button, Bundle _temp) {
        if (button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() && logoutDialogTag.equals(tag)) {
            viewModel.fetchProfile();
            return true;
        }
        return false;
    }

    @Override
    public void showLogoutDialog() {
        // This fragment is the dialog's target, so its button result comes back to onDialogResult
        // under logoutDialogTag.
        BaseDialogFragment.newInstance(0,
                getString(R.string.title_warning),
                getString(R.string.confirm_logout),
                null,
                R.string.ok,
                R.string.cancel
        )
                .showWithTarget(this, logoutDialogTag);
    }

    @Override
    public void trackNotificationSetting(boolean status) {
        Bundle bundle = new Bundle();
        // The saved notification state is logged in the "setting" event as press_local_noti "on"
        // or "off".
        if (status) {
            bundle.putString("press_local_noti", "on");
        } else {
            bundle.putString("press_local_noti", "off");
        }
        getAnalytics().logEvent("setting", bundle);
    }

    @Override
    public void openSecurityScreen() {

        // The security screen is added over this one in R.id.container and put on the back stack,
        // so Back returns here; the action bar title is then changed to match.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, SecuritySettingsFragment.newInstance(), SecuritySettingsFragment.TAG)
                .addToBackStack(null)
                .commit();

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle(R.string.security_account);
    }

    @Override
    public void openAboutUs() {
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, AboutUsFragment.newInstance(), AboutUsFragment.TAG)
                .addToBackStack(null)
                .commit();

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle(R.string.about_us_title);
    }

    @Override
    public void showError(Throwable throwable) {
        // For an ANError, the activity's getErrorMessage produces the text; any other throwable
        // shows its own message.
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            String message = getBaseActivity().getErrorMessage(error);

            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void clearPreferencesAndLogout() {
        // Clears four preference files and the token held by TokenManager before leaving, so none
        // of their stored values carry over to the next login.
        getBaseActivity().getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        getBaseActivity().getSharedPreferences(getString(R.string.prefs_hn), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        getBaseActivity().getSharedPreferences(getString(R.string.prefs_token_epay), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        getBaseActivity().getSharedPreferences(getBaseActivity().getString(R.string.flag_epayment), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();

        TokenManager.getInstance().clear();

        // The clear flag makes LoginActivity start in a fresh task, so Back cannot return to
        // settings after logout.
        navigateTo(LoginActivity.class, true);
    }

    @Override
    public void navigateTo(Class<?> target, boolean clear) {
        Intent intent = new Intent(getBaseActivity(), target);
        // NEW_TASK with CLEAR_TASK drops the current task's activities before the target starts.
        // Without clear, the target is pushed on top, as openProfile does.
        if (clear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);

        getBaseActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name "SettingList" each time the fragment resumes.
        getAnalytics().setCurrentScreen(getBaseActivity(), "SettingList", null);
    }

    @Override
    public void trackLogout(String userName) {
        // Called by the view model at the start of logout; the username goes under press_logout in
        // the same "setting" event used for notification tracking.
        Bundle bundle = new Bundle();
        bundle.putString("press_logout", userName);
        getAnalytics().logEvent("setting", bundle);
    }
}
