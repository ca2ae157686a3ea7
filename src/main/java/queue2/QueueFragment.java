/*
 * Shows a patient's queue entries and a switch for queue notifications, driven by QueueViewModel
 * through the QueueView callbacks. onCreate registers the fragment with the view model, and
 * onViewCreated wires the binding and the observers. The view model then calls back with
 * showQueueList or showEmptyQueue and with requests to set the switch or show dialogs. The isEmpty
 * flag and the "setAlarm" and "settingDevice" preferences decide whether a permission or confirm
 * dialog appears, and onPause clears both preferences. Dialog answers arrive in onDialogResult
 * keyed by tag, and a return from the system settings ends in syncNotificationSetting.
 */
package queue2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.data.model.PatientProfile;
import app.data.model.Queue2;

import app.databinding.ListScreenBinding3;

import app.base.BaseFragment;

import app.base.BaseDialogFragment;

import dialog.DialogButtons;

import app.util.Result;

import app.util.DisplayTextUtils;

import app.util.PreferenceUtils;

import app.util.SnackbarUtils;

import org.threeten.bp.LocalDateTime;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.utils.firebaseMessage.MyFirebaseMessagingService;
import th.or.galrilix.bhr.utils.firebaseMessage.QueueNotificationListener;

public class QueueFragment extends BaseFragment<ListScreenBinding3, QueueViewModel> implements QueueView, DialogButtons, QueueNotificationListener {

    public static final String TAG = QueueFragment.class.getSimpleName();

    /**
     * Set from outside by QueueFragmentMembersInjector. createViewModel reads it, so injection has
     * to happen before that call.
     */
    ViewModelProvider.Factory viewModelFactory;
    private ListScreenBinding3 binding;
    private QueueViewModel viewModel;
    private QueueListAdapter adapter;
    private NotificationManagerCompat notificationManager;
    /**
     * onDialogResult matches each dialog's answer to its branch by these tags. The success and
     * fail tags match no branch there, so their buttons fall to the final else.
     */
    private String confirmPermissionDialogTag = "DIALOG_CONFIRM_QUEUE_NOTIFICATION_PERMISSION";
    private String confirmTurnOnOffDialogTag = "DIALOG_CONFIRM_QUEUE_NOTIFICATION_TURN_ON_OFF";
    private String settingSuccessDialogTag = "DIALOG_QUEUE_NOTIFICATION_SETTING_SUCCESS";
    private String settingFailDialogTag = "DIALOG_QUEUE_NOTIFICATION_SETTING_UNSUCCESS";
    /**
     * Used as the request code for both system settings screens, and onActivityResult reacts only
     * to this code.
     */
    private int settingRequestCode = 1;
    // True while no queue entries are shown
    private boolean isEmpty = true;

    // Called when returning from the system notification settings
    private void syncNotificationSetting() {

        // If notifications are allowed, or there is nothing to notify about, the device check is
        // marked done with "settingDevice" true. Otherwise the preference is cleared, the settings
        // dialog is shown, and the stored queue setting is turned off to match the blocked state.
        if (notificationManager.areNotificationsEnabled() || isEmpty) {
            PreferenceUtils.savePreference(getContext(), "settingDevice", true);

            // The confirm dialog is offered only when entries are listed; with an empty list this
            // path stays silent.
            if (!isEmpty) {
                showEnableNotificationDialog();
            }

        } else {
            PreferenceUtils.savePreference(getContext(), "settingDevice", false);
            showGoToSettingsDialog();
            viewModel.setQueueSetting(false);
        }

    }

    /**
     * Registers this fragment as the listener for queue push messages, starts the first load, and
     * observes the load state and the last update. Both swipe layouts reload through reloadQueue,
     * which skips the online check that loadQueueIfOnline makes.
     */
    private void observeViewModel() {
        new MyFirebaseMessagingService().setQueueMessageNotificationListener(this);
        viewModel.loadQueueIfOnline();
        // Observed with getViewLifecycleOwner, so the callbacks stop when the view is destroyed
        // and attach again for a recreated view.
        viewModel.getQueueState().observe(getViewLifecycleOwner(), this::onQueueStateChanged);
        viewModel.getLastUpdate().observe(getViewLifecycleOwner(), this::showQueueInfo);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshMain);
        binding.secondaryRefreshLayout.setOnRefreshListener(this::onRefreshSecondary);
    }

    /**
     * Maps a Result onto the two refresh spinners and the content. Any status other than RUNNING
     * stops both spinners and first shows the content and footer; the failure branches then hide
     * them again. FAILED with a message hides both, while UNAVAILABLE and SERVER_ERRORS hide only
     * the content. FAILED with an empty message leaves everything visible, and a null result is
     * ignored.
     */
    private void onQueueStateChanged(Result result) {
        if (result != null) {
            if (result.getStatus() == Result.Status.RUNNING) {
                binding.refreshLayout.setRefreshing(true);
                binding.secondaryRefreshLayout.setRefreshing(true);

            } else {
                binding.refreshLayout.setRefreshing(false);
                binding.secondaryRefreshLayout.setRefreshing(false);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.footer.setVisibility(View.VISIBLE);

                if (result.getStatus() == Result.Status.FAILED && !TextUtils.isEmpty(result.getMessage())) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), result.getMessage());
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.footer.setVisibility(View.GONE);

                } else if (result.getStatus() == Result.Status.UNAVAILABLE) {
                    SnackbarUtils.showSnackbar(binding.getRoot(),
                        getString(R.string.connection_problem));
                    binding.contentLayout.setVisibility(View.GONE);

                } else if (result.getStatus() == Result.Status.SERVER_ERRORS) {
                    SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.cannot_connect_server));
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null time hides the title. Otherwise the title shows the text DisplayTextUtils builds from
     * the time stamp, which the view model posts after each successful queue check.
     */
    private void showQueueInfo(LocalDateTime lastUpdate) {
        if (lastUpdate != null) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(DisplayTextUtils.getQueueLastUpdateText(lastUpdate, getBaseActivity()));
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Each swipe layout has its own handler, but both go straight to the view model's reloadQueue.
     * That call posts RUNNING and fetches without checking the network.
     */
    private void onRefreshMain() {
        viewModel.reloadQueue();
    }

    private void onRefreshSecondary() {
        viewModel.reloadQueue();
    }

    /**
     * Unlike the swipe handlers, this path checks connectivity first; push messages trigger it.
     */
    private void reloadQueue() {
        viewModel.loadQueueIfOnline();
    }

    /**
     * Runs on every profile emission from the view model and feeds the profile's phone-allowed
     * flag into the layout's loading variable.
     */
    private void applyQueueSetting(PatientProfile patient) {
        binding.setLoading(patient.getPhoneAllowed());
    }

    public static QueueFragment newInstance() {
        return new QueueFragment();
    }

    /**
     * Opens the system screen where notifications can be allowed. From API 26 (O) this is the
     * app's notification settings page; before that it is the app details page addressed by a
     * package: URI. Both start for a result with settingRequestCode, so the return triggers
     * syncNotificationSetting.
     */
    private void openNotificationSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            startActivityForResult(intent, settingRequestCode);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivityForResult(intent, settingRequestCode);
        }
    }

    /**
     * The reload is posted with runOnUiThread so views and view model are used on the main thread.
     * When getActivity() is null, the reload is dropped.
     */
    private void reloadQueueOnUiThread() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::reloadQueue);
        }
    }

    /**
     * Asks the user to open the system settings. Through confirmPermissionDialogTag, a positive
     * answer goes to openNotificationSettings and a negative one turns the queue setting off.
     */
    private void showGoToSettingsDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("press_toggle_queue", "setting_system");
        // Logged under the same event name as the other switch paths, with "setting_system"
        // marking this branch.
        getAnalytics().logEvent("inspection_queue", bundle);
        BaseDialogFragment.newInstanceWithCenterTitle(0, null,
                getString(R.string.title_alert), null, getString(R.string.notification_setting_massage),
                    R.string.gotosetting, R.string.cancel)
                .showWithTarget(this, confirmPermissionDialogTag);
    }

    /**
     * Must run after binding is set, because applyQueueSetting writes to it.
     */
    private void observeQueueSetting(MutableLiveData<PatientProfile> queueSetting) {
        queueSetting.observe(getViewLifecycleOwner(), this::applyQueueSetting);
    }

    @Override
    public void showQueueList(List<Queue2> queue2s) {
        // Cleared here and set again by showEmptyQueue, so isEmpty follows the latest load result
        // that reached the view.
        isEmpty = false;
        // A fresh adapter and layout manager are set for every result instead of updating the
        // existing ones.
        adapter = new QueueListAdapter(viewModel, queue2s);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        binding.appBar.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        // The list uses the main refresh layout; the secondary one belongs to the empty state and
        // is hidden here.
        binding.secondaryRefreshLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public QueueViewModel createViewModel() {
        // The view model is also stored in the field, because onCreate, onViewCreated and every
        // callback use viewModel directly.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QueueViewModel.class);
        return viewModel;
    }

    @Override
    public void onFcmTokenReceived(String token) {
        // The token comes from fetchFcmToken. setFcmToken stores it and registers it with the
        // server once a profile is loaded.
        viewModel.setFcmToken(token);
    }

    @Override
    public void onSettingsChecked(boolean result) {
        // Both flags are false after onPause, and while either is true nothing is shown from here.
        // Example: with notifications blocked, entries listed and both flags false, the settings
        // dialog appears and setQueueSetting(false) runs. With notifications allowed and entries
        // listed, the enable dialog appears instead.
        Boolean setAlarm = (Boolean) PreferenceUtils.getBooleanPreference(getContext(), "setAlarm", false);
        Boolean settingDevice = (Boolean) PreferenceUtils.getBooleanPreference(getContext(), "settingDevice", false);
        if (!setAlarm && !settingDevice) {
            if (notificationManager.areNotificationsEnabled() || isEmpty) {
                if (result && !isEmpty) {
                    showEnableNotificationDialog();
                }
            } else {
                showGoToSettingsDialog();
                viewModel.setQueueSetting(false);
            }
        }
    }

    @Override
    public void updateSwitchState(boolean result) {
        // The switch first mirrors the server value. If notifications are blocked while the value
        // is on and entries are listed, the switch is forced off and the setting is turned off;
        // the settings dialog appears only when neither preference flag is set. setQueueSetting
        // later calls back here with false, which ends the chain because result is then false.
        binding.toggle.setChecked(result);
        Boolean setAlarm = (Boolean) PreferenceUtils.getBooleanPreference(getContext(), "setAlarm", false);
        Boolean settingDevice = (Boolean) PreferenceUtils.getBooleanPreference(getContext(), "settingDevice", false);
        if (!notificationManager.areNotificationsEnabled()) {
            if (result) {
                if (!isEmpty) {
                    if (!setAlarm && !settingDevice) {
                        showGoToSettingsDialog();
                        viewModel.setQueueSetting(false);
                        binding.toggle.setChecked(false);
                    } else {
                        binding.toggle.setChecked(false);
                        viewModel.setQueueSetting(false);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; the sync reads the current system state instead.
        if (requestCode == settingRequestCode) {
            syncNotificationSetting();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the server's message with only an OK button. The fail tag matches no branch in
        // onDialogResult, so the answer takes the final else.
        BaseDialogFragment.newInstanceWithCenterTitle(0, null, getString(R.string.title_alert),
            null, message, R.string.ok, 0)
    .showWithTarget(this, settingFailDialogTag);
    }

    /**
     * Offers to turn queue notifications on. A positive answer sets the queue setting to true, and
     * either answer sets "setAlarm", so later checks until the next onPause skip the prompt.
     */
    public void showEnableNotificationDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("press_toggle_queue", "setting_app");
        getAnalytics().logEvent("inspection_queue", bundle);
        BaseDialogFragment.newInstanceWithCenterTitle(0, null,
                getString(R.string.title_alert), null, getString(R.string.notification_turnon_massage),
                    R.string.ok, R.string.cancel)
                .showWithTarget(this, confirmTurnOnOffDialogTag);
    }

    @Override
    public void onNotificationToggleResult(String result) {
        // A confirmation appears only when notifications are allowed and entries are listed. Both
        // preference flags become true, which keeps onSettingsChecked and updateSwitchState from
        // prompting until onPause clears them. The server result "true" picks the on message; any
        // other string, "false" included, picks the off message.
        if (notificationManager.areNotificationsEnabled() && !isEmpty) {
            PreferenceUtils.savePreference(getContext(), "setAlarm", true);
            PreferenceUtils.savePreference(getContext(), "settingDevice", true);
            if (result.equals("true")) {
                Bundle bundle = new Bundle();
                bundle.putString("press_toggle_queue", "on");
                getAnalytics().logEvent("inspection_queue", bundle);
                BaseDialogFragment.newInstanceWithCenterTitle(0, null, null, null,
                    getString(R.string.setting_noti_queue_on), R.string.ok,
                        0)
                    .showWithTarget(this, settingSuccessDialogTag);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("press_toggle_queue", "off");
                getAnalytics().logEvent("inspection_queue", bundle);
                BaseDialogFragment.newInstanceWithCenterTitle(0, null, null, null,
                    getString(R.string.setting_noti_queue_off), R.string.ok,
                        0)
                    .showWithTarget(this, settingSuccessDialogTag);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getBaseActivity()).setQueueFragment(this);
        // Needs viewModel already set by createViewModel; the view model calls this fragment back
        // through QueueView. The host activity is cast to MainActivity and given this fragment
        // just before.
        viewModel.setView(this);
    }

    @Override
    public void setSwitchChecked(boolean result) {
        binding.toggle.setChecked(result);
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the throwable's message in the activity's info dialog; profile loads and local
        // setting updates report their errors here.
        getBaseActivity().showInfoDialog(throwable.getMessage());
    }

    @Override
    public void reloadAllData() {
        // The four loads run asynchronously and can finish in any order. sendFcmToken skips when
        // no profile is loaded yet, and loadQueueSetting resends the token once the profile
        // arrives.
        viewModel.fetchFcmToken();
        viewModel.refreshQueueSetting();
        viewModel.loadQueueSetting();
        viewModel.loadQueueIfOnline();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing both flags allows the permission and confirm prompts to appear again after the
        // next resume.
        PreferenceUtils.savePreference(getContext(), "setAlarm", false);
        PreferenceUtils.savePreference(getContext(), "settingDevice", false);
    }

    @Override
    public void onMessageQueueReload() {
        // Called by the push message listener; the reload goes through the activity's UI thread.
        reloadQueueOnUiThread();
    }

    @Override
    public void showEmptyQueue() {
        // The empty state swaps which refresh layout is visible, so pull-to-refresh still works
        // when there is no list.
        isEmpty = true;
        binding.appBar.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.secondaryRefreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "QueueList", null);
        // The switch can be used only while the system allows notifications. With notifications
        // blocked and entries listed, the switch is also unchecked on screen, but the server
        // setting is left as it is.
        if (!notificationManager.areNotificationsEnabled()) {
            binding.toggle.setEnabled(false);
        } else {
            binding.toggle.setEnabled(true);
        }
        if (!notificationManager.areNotificationsEnabled()) {
            if (!isEmpty) {
                binding.toggle.setChecked(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Order matters: notificationManager and binding must exist before observeViewModel,
        // because its first load can call back into methods that read both.
        notificationManager = NotificationManagerCompat.from(getContext());
        binding = getBinding();
        binding.setModel(viewModel);
        observeQueueSetting(viewModel.getQueueSetting());
        observeViewModel();

    }

    @Override
    public boolean onDialogResult(String tag, int button, Bundle bundle) {
        // The answer is routed by tag and button. For the permission dialog, positive opens
        // settings and negative turns the queue setting off. For the confirm dialog, positive sets
        // "setAlarm" and turns the setting on, and negative only sets "setAlarm". Anything else
        // sets "setAlarm" and returns false as unhandled.
        if (button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue()
            && confirmPermissionDialogTag.equals(tag)) {
            openNotificationSettings();
            return true;
        } else if (button == DialogButtons.DialogButton.BUTTON_NEGATIVE.getValue()
            && confirmPermissionDialogTag.equals(tag)) {
            viewModel.setQueueSetting(false);
            return true;
        } else if (button == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue()
            && confirmTurnOnOffDialogTag.equals(tag)) {
            PreferenceUtils.savePreference(getContext(), "setAlarm", true);
            viewModel.setQueueSetting(true);
            return true;
        } else if (button == DialogButtons.DialogButton.BUTTON_NEGATIVE.getValue()
            && confirmTurnOnOffDialogTag.equals(tag)) {
            PreferenceUtils.savePreference(getContext(), "setAlarm", true);
            return true;
        } else {
            PreferenceUtils.savePreference(getContext(), "setAlarm", true);
            return false;
        }
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_queue;
    }
}
