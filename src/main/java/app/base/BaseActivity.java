/*
 * Base for screens that bind a data-binding layout to a view model and share helpers for error
 * text, the keyboard, dialogs and back handling. onCreate runs injection, then super.onCreate,
 * then initBinding, which inflates getLayoutId(), creates the view model through createViewModel()
 * and binds it under getVariableId(); analytics is set last. Subclasses supply the three abstract
 * methods. On the task root, back opens a BaseDialogFragment, and its result comes back through
 * onDialogResult, which also handles the go-to-login dialog shown by BaseFragment.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidnetworking.error.ANError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import th.or.galrilix.bhr.R;

import app.response.ServiceResponseDto;

import app.api.ApiResponse;

import app.util.CommonUtils;
import app.util.PreferenceUtils;

import logging.ErrorLogger;
import dialog.DialogButtons;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AppCompatActivity implements DialogButtons {

    private T binding;
    private V viewModel;
    private FirebaseAnalytics analytics;
    /**
     * Click handler for the info dialog's button; a null dialog is tolerated.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Called from onCreate after super.onCreate. A view model is created only when none is held
     * yet, and executePendingBindings applies the binding at once so the first layout already
     * shows view-model values.
     */
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
    }

    public abstract int getVariableId();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    /**
     * Turns a networking error into text for the user, after logging it as Gson JSON. For example,
     * code 400 with a body whose ApiResponse code is "400" returns that body's message, while the
     * same body with code "503" is recorded to Crashlytics and gives cannot_connect_server.
     */
    public String getErrorMessage(ANError anError) {
        com.google.gson.Gson formatter = new com.google.gson.Gson();
        ErrorLogger.log(formatter.toJson(anError));
        // When getErrorCode() is 0, a "connectionError" whose cause mentions "timeout" gets the server
        // message. Any other connection error gets the connection message, and anything else gets
        // the raw cause message, or getErrorDetail() when there is no cause.
        if (anError.getErrorCode() == 0) {
            if (anError.getErrorDetail().equals("connectionError")) {
                if (anError.getCause().getMessage().contains("timeout")) {
                    return getString(R.string.cannot_connect_server);
                } else {
                    return getString(R.string.connection_problem);
                }
            } else {
                return anError.getCause() != null ? anError.getCause().getMessage() : anError.getErrorDetail();
            }
        } else {
            // A 500 or 503, whether from getErrorCode() or from a parsed body code, is sent to Crashlytics
            // and shown as the generic server message.
            if (anError.getErrorCode() == 500 || anError.getErrorCode() == 503) {
                FirebaseCrashlytics.getInstance().recordException(anError);
                return getString(R.string.cannot_connect_server);
            } else {
                // The body is read as ApiResponse first, then as ServiceResponseDto. If neither
                // parses, getErrorDetail() is returned.
                try {
                    ApiResponse apiResponse = anError.getErrorAsObject(ApiResponse.class);
                    if (apiResponse != null) {
                        if (apiResponse.getCode().equals("500") || apiResponse.getCode().equals("503")) {
                            FirebaseCrashlytics.getInstance().recordException(anError);
                            return getString(R.string.cannot_connect_server);
                        } else {
                            return apiResponse.getMessage();
                        }
                    } else {
                        ServiceResponseDto responseDto = anError.getErrorAsObject(ServiceResponseDto.class);
                        if (responseDto != null) {
                            if (responseDto.getMessageCode() == 500 || responseDto.getMessageCode() == 503) {
                                FirebaseCrashlytics.getInstance().recordException(anError);
                                return getString(R.string.cannot_connect_server);
                            } else {
                                return responseDto.getMessage();
                            }
                        }
                        return anError.getErrorDetail();
                    }
                } catch (NullPointerException e) {
                    ErrorLogger.log(e);
                    return anError.getErrorDetail();
                }
            }
        }
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public T getBinding() {
        return binding;
    }

    /**
     * Hides the soft keyboard for whichever view has focus and does nothing when none has focus;
     * BaseFragment.hideKeyboard delegates here.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Dagger injection into this activity; onCreate calls it before super.onCreate so injected
     * members are set before the base-class setup runs.
     */
    public void applyWindowSettings() {
        dagger.android.AndroidInjection.inject(this);
    }

    /**
     * Shows a one-button dialog built from dialog_info with msg as its text; the button only
     * dismisses it and, unlike BaseDialogFragment, reports no result.
     */
    public void showInfoDialog(String msg) {
        View view = View.inflate(this, R.layout.dialog_info, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);
        TextView btnPositive = (TextView) view.findViewById(R.id.btn_positive);
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText(msg);

        final AlertDialog alertDialog = dialog.create();

        btnPositive.setOnClickListener(v -> dismissDialog(alertDialog, v));
        alertDialog.show();
    }

    /**
     * Empty hook that BaseFragment.onAttach calls when the fragment attaches to a BaseActivity;
     * subclasses may override it.
     */
    public void onFragmentAttached() {

    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        // When this is the task root and getSupportFragmentManager().getBackStackEntryCount() is below 1, back asks for confirmation instead
        // of leaving. The tag must match the one checked in onDialogResult.
        if (isTaskRoot() && count < 1) {
            BaseDialogFragment.newInstance(
                    0,
                    getString(R.string.app_name),
                    getString(R.string.confirm_exit_app),
                    null,
                    R.string.ok,
                    R.string.cancel)
                    .show(getSupportFragmentManager(), "DIALOG_CONFIRM_EXIT_APP");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyWindowSettings();
        super.onCreate(savedInstanceState);
        initBinding();
        // Set only here, so getAnalytics returns null before onCreate has run.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public boolean onDialogResult(String tag, int result, Bundle arguments) {
        if (result == DialogButton.BUTTON_POSITIVE.getValue()
                && "DIALOG_CONFIRM_EXIT_APP".equals(tag)) {
            //Confirmed Exit Application
            super.onBackPressed();
            // super.onBackPressed has just run the default back action, which skips this class's
            // override and so does not show the confirm dialog again; the two stored flags are
            // then reset to false.
            PreferenceUtils.savePreference(this, "setAlarm", false);
            PreferenceUtils.savePreference(this, "settingDevice", false);
            return true;
        } else if (result == DialogButton.BUTTON_POSITIVE.getValue()
                && "DIALOG_GO_TO_LOGIN".equals(tag)) {
            Bundle params = new Bundle();
            params.putString("back_to_login", "");
            // For dialogs from BaseFragment.showGoToLoginDialog, arguments carries
            // key_activity_name, merged in by dispatchResult from the dialog's params copy. That
            // value names the logged event.
            analytics.logEvent(arguments.getString("key_activity_name", null), params);
            CommonUtils.startLoginActivity(this);
            return true;
        }

        return false;
    }
}
