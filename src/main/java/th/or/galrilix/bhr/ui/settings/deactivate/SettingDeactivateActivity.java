/*
 * Runs the account-deletion screen together with DeactivateViewModel. onCreate binds the
 * presenter, locks the confirm button, calls presenter.onConfirmClicked and observes the
 * presenter's Result. handleDeactivateState turns that Result into content observers, snackbars or
 * dialogs. Each dialog is shown under a tag, and onDialogResult uses that tag to route the
 * positive button back to the presenter: submit the deletion, reload the profile, or go back. On
 * success, the preference files and the token cache are cleared and login starts in a fresh task.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

import static dialog.DialogButtons.DialogButton.BUTTON_POSITIVE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.error.ANError;

import java.util.List;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;

import app.databinding.DeactivateAccountBinding;

import app.epayment.TokenManager;

import app.util.Result;
import app.util.SnackbarUtils;

import applist.AppListAdapter;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

public class SettingDeactivateActivity
        extends BaseActivity<DeactivateAccountBinding, DeactivateViewModel>
        implements SettingDeactivateView {

    DeactivateViewModel presenter;

    DeactivateAccountBinding binding;

    /**
     * Selects the dialog tag in showDialog. BACK leads to going back, and LOGOUT to
     * presenter.loadProfileForStatus on the positive button.
     */
    enum DeactivateDialogAction {
        BACK, LOGOUT
    }

    /**
     * Fixed aliases passed to presenter.showMessage, so each failure case names the dialog action
     * it leads to.
     */
    DeactivateDialogAction backAction =DeactivateDialogAction.BACK;
    DeactivateDialogAction logoutAction= DeactivateDialogAction.LOGOUT;




    /**
     * Puts the confirm control in its locked state: box unchecked, grey background, disabled;
     * setConfirmEnabled is the only other place that changes the button.
     */
    private void resetDeactivateButton() {
        binding.agreeCheckBox.setChecked(false);
        binding.submitButton.setBackgroundResource(R.drawable.button_background_grey);
        binding.submitButton.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.deactive_account);
        }
        toolbar.setNavigationOnClickListener((v -> onBackClicked(v)));
    }
    /**
     * Maps each Result to a reaction, and a null state does nothing. RUNNING registers the content
     * observers, and FAILED with a non-empty message is dispatched on getDetail. UNAVAILABLE and
     * SERVER_ERRORS show a snackbar plus an error dialog. Any other status, or a failure code not
     * listed below, shows nothing.
     */
    private void handleDeactivateState(Result state) {

        if (state != null) {

            // Each call to observeViewModel registers a fresh set of four observers, with this
            // activity as owner.
            if (state.getStatus() == Result.Status.RUNNING) {
                    observeViewModel();
            } else if (state.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(state.getMessage())) {
                // Codes are compared as strings; for example, a detail of 1000 leads to a BACK
                // dialog, while 5003 leads to a LOGOUT dialog.
                switch (state.getDetail()) {
                    case "5019":
                        // Both failures share code 5019 and differ only in their message
                        if (state.getMessage().equals("ไม่สามารถเข้าถึงข้อมูลประวัติการใช้งานแอปพลิเคชัน เพื่อลบบัญชีผู้ใช้ได้ในขณะนี้ กรุณาลองใหม่อีกครั้ง")
                        ) {
                            // This exact message gets the error title and the LOGOUT action. The
                            // other one gets the delete-account title and BACK, and any other 5019
                            // message shows no dialog.
                            presenter.showMessage(getString(R.string.title_error), state.getMessage(), logoutAction);
                        } else if(state.getMessage().equals("ไม่สามารถยืนยันการลบบัญชีผู้ใช้ได้ในขณะนี้ กรุณาลองใหม่อีกครั้ง")){
                            presenter.showMessage(getString(R.string.title_delete_account), state.getMessage(), backAction);
                        }
                        break;

                    case "5003":
                        presenter.showMessage(getString(R.string.title_error), state.getMessage(), logoutAction);

                        break;
                    case "500":
                    case "5025":
                    case "6012":
                    case "5004":
                    case "5005":
                    case "5007":
                        presenter.showMessage(getString(R.string.title_error), state.getMessage(), logoutAction);

                        break;
                    case "1000":
                        presenter.showMessage(getString(R.string.title_error), state.getMessage(), backAction);

                        break;
                }
            } else if (state.getStatus() == Result.Status.UNAVAILABLE) {
                // The snackbar is anchored on the toolbar's root view here, while SERVER_ERRORS
                // uses the screen's root.
                SnackbarUtils.showSnackbar(binding.toolbarBinding.getRoot(), getString(R.string.connection_problem));
                // With BACK, a dialog shown through showDialog gets the DIALOG_GO_BACK tag, whose
                // positive press calls onBackPressed.
                presenter.showMessage(getString(R.string.title_error),getString(R.string.connection_problem), backAction);

            } else if (state.getStatus() == Result.Status.SERVER_ERRORS) {
                SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));

                // With LOGOUT, the dialog tag makes a positive press call
                // presenter.loadProfileForStatus.
                presenter.showMessage(getString(R.string.title_error), getString(R.string.cannot_connect_server), logoutAction);

            }
        }
    }
    private void showTitle(String title) {binding.detailText.setText(title);}

    private void showDescription(String description) {
        binding.titleText.setText(description);
    }

    private void showNote(String note) {
        binding.messageText.setText(note);
    }

    /**
     * Builds a fresh adapter and a three-column grid on every emission, replacing the list shown
     * before.
     */
    private void showItems(List appItems) {
        AppListAdapter appListAdapter = new AppListAdapter(appItems);
        binding.itemList.setAdapter(appListAdapter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.itemList.setLayoutManager(manager);
    }
    /**
     * Hooks the four presenter LiveData streams to the views: title goes to detailText, first name
     * to titleText, last name to messageText and the bank list to the grid. It runs on a RUNNING
     * state and on every dialog result except a positive press on the deactivation dialog.
     */
    private void observeViewModel() {

        presenter.getTitle().observe(this,title -> {
                showTitle(title);
        });

        presenter.getFirstName().observe(this, description -> {
             showDescription(description);
        });

        presenter.getLastName().observe(this, note -> {
                showNote(note);
        });

        presenter.getBankList().observe(this, appItems -> {
            showItems(appItems);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void goBack() {
        super.onBackPressed();
    }

    @Override
    public void showDialog(String title, String message, DeactivateDialogAction action) {
        if (action == DeactivateDialogAction.BACK) {
            BaseDialogFragment.newInstance(0,
                    title, message,
                    null,
                    R.string.ok,
                    0)
                    .show(getSupportFragmentManager(),
                            "DIALOG_GO_BACK");
        } else if (action == DeactivateDialogAction.LOGOUT) {
            BaseDialogFragment.newInstance(0,
                    title, message,
                    null,
                    R.string.ok,
                    0)
                    .show(getSupportFragmentManager(),
                            "DIALOG_GO_TO_LOGOUT_EXPIRE");
        }
    }

    @Override
    public void clearPrefsAndGoToLogin() {
        SharedPreferences prefs = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        prefs.edit().clear().apply();

        startActivityClearTask(LoginActivity.class, true);
    }

    @Override
    public void showError(Throwable e) {
        // ANError failures go through getErrorMessage to build the text; any other error shows its
        // own message.
        if (e instanceof ANError) {
            showInfoDialog(getErrorMessage((ANError) e));
        } else {
            showInfoDialog(e.getMessage());
        }
    }

    @Override
    public void showDeletedAccountDialog() {
        // Tagged DIALOG_GO_TO_LOGOUT, so its positive press calls presenter.loadProfile in
        // onDialogResult.
        BaseDialogFragment.newInstance(0,
                getString(R.string.title_deleted_account),
                getString(R.string.detail_deleted_account),
                null,
                R.string.ok,
                0)
                .show(getSupportFragmentManager(),
                        "DIALOG_GO_TO_LOGOUT");
    }


    @Override
    public void setConfirmEnabled(Boolean timeoutOule) {
        if(timeoutOule){
            binding.submitButton.setBackgroundResource(R.drawable.button_background_red);
            binding.submitButton.setEnabled(true);
        }else {
            binding.submitButton.setBackgroundResource(R.drawable.button_background_grey);
            binding.submitButton.setEnabled(false);
        }

    }

    @Override
    public DeactivateViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showDeactivateDialog(String hn) {
        // The message wraps hn in bold markup between two string resources; for hn 12345 it reads
        // as the first detail text, then (<b>12345</b>), then the second. The tag
        // DIALOG_GO_TO_DEACTIVATE makes a positive press submit the deletion.
        BaseDialogFragment.newInstanceWithUsername(0,
                getString(R.string.title_deactive_dialog_fragment),
                null,
                getString(R.string.detail1_deactive_dialog_fragment) + " (<b>" + hn + "</b>) " + getString(R.string.detail2_deactive_dialog_fragment),
                null,
                R.string.confirm,R.string.cancel,
                hn)
                .show(getSupportFragmentManager(),
                        "DIALOG_GO_TO_DEACTIVATE");
    }

    @Override
    public void onDeactivateSuccess() {
        SharedPreferences prefs = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        prefs.edit().clear().apply();

        SharedPreferences removeNoti = getSharedPreferences(getString(R.string.unremove_prefs_name), Context.MODE_PRIVATE);
        removeNoti.edit().clear().apply();

        SharedPreferences setAlarm = getSharedPreferences(getString(R.string.prefs_setAlarm), Context.MODE_PRIVATE);
        setAlarm.edit().clear().apply();

        SharedPreferences showBadge = getSharedPreferences(getString(R.string.prefs_showBadge), Context.MODE_PRIVATE);
        showBadge.edit().clear().apply();

        SharedPreferences countBadge = getSharedPreferences(getString(R.string.prefs_countBadge), Context.MODE_PRIVATE);
        countBadge.edit().clear().apply();

        SharedPreferences setting = getSharedPreferences(getString(R.string.prefs_settingDevice), Context.MODE_PRIVATE);
        setting.edit().clear().apply();

        SharedPreferences prefsHn = getSharedPreferences(getString(R.string.prefs_hn), Context.MODE_PRIVATE);
        prefsHn.edit().clear().apply();

        SharedPreferences prefsToken = getSharedPreferences(getString(R.string.prefs_token_epay), Context.MODE_PRIVATE);
        prefsToken.edit().clear().apply();

        SharedPreferences flagEpayment = getSharedPreferences(getString(R.string.flag_epayment), Context.MODE_PRIVATE);
        flagEpayment.edit().clear().apply();

        TokenManager.getInstance().clear();

        startActivityClearTask(LoginActivity.class, true);

        Bundle bundle = new Bundle();
        bundle.putString("deactivate_success", "true");
        getAnalytics().logEvent("deactivate", bundle);
    }

    /**
     * The three flags start the target in a new task and clear the existing one, so the back
     * button cannot return to this screen; a fade-in and fade-out transition is applied.
     */
    public void startActivityClearTask(Class<?> activityClass, boolean fadeAnimation) {
        Intent intent = new Intent(this, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getBinding();
        // The presenter is bound and given its view before onConfirmClicked runs, and the Result
        // observer is added last, after the button has been reset.
        binding.setViewModel(presenter);
        presenter.setView(this);

        setupToolbar();
        resetDeactivateButton();
        presenter.onConfirmClicked();
        presenter.getResult().observe(this,this::handleDeactivateState);
    }
    @Override
    public void trackLogoutPress(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("press_logout", content);
        getAnalytics().logEvent("setting", bundle);
    }
    @Override
    public boolean onDialogResult(String tag, int which, Bundle bundle) {
        if (which == BUTTON_POSITIVE.getValue() && "DIALOG_GO_TO_DEACTIVATE".equals(tag)) {
            presenter.submitDeactivation();
            return true;
        } else {
            observeViewModel();
        }
        if (which == BUTTON_POSITIVE.getValue() && "DIALOG_GO_TO_LOGOUT".equals(tag)) {
            presenter.loadProfile();
            return true;
        }
        if (which == BUTTON_POSITIVE.getValue() && "DIALOG_GO_TO_LOGOUT_EXPIRE".equals(tag)) {
            presenter.loadProfileForStatus();
            return true;
        }
        if (which == BUTTON_POSITIVE.getValue() && "DIALOG_GO_BACK".equals(tag)) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public int getVariableId() {
        return 46;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_deactivate_settings;
    }
}
