/*
 * Email verification screen: the injected FormViewModel receives this activity as its view, is
 * loaded, and is bound to the layout. It then reports back through showError, showMessage,
 * showEmailSent or showAlreadyVerified, each shown as a dialog. Closing the email-sent dialog, by
 * its button or by cancelling, restarts the home stack, while the back arrow only finishes.
 */
package th.or.galrilix.bhr.ui.settings.verifyEmail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.error.ANError;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.databinding.AbstractFormBinding;
import app.util.CommonUtils;

import dialog.DialogButtons;

import ui.form.FormViewModel;
import verifyemail.VerifyEmailView;

import th.or.galrilix.bhr.R;

public class VerifyEmailActivity extends BaseActivity<AbstractFormBinding, FormViewModel>
        implements VerifyEmailView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_email;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    AbstractFormBinding viewModel22;

    FormViewModel presenter;

    @Override
    public FormViewModel createViewModel() {
        return presenter;
    }

    /**
     * Tag that ties the email-sent dialog to the checks in onDialogResult.
     */
    private String dialogTag = "DIALOG_EMAIL_SENT";

    @Override
    public void showError(Throwable t) {
        // Errors from the networking library get their text from getErrorMessage, and any other
        // throwable shows its own message.
        if (t instanceof ANError) {
            showInfoDialog(getErrorMessage((ANError)t));
        } else {
            showInfoDialog(t.getMessage());
        }
    }

    @Override
    public void showMessage(String s) {
        showInfoDialog(s);
    }

    @Override
    public void showEmailSent() {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(
                R.mipmap.ic_send_email,
                getString(R.string.email_sent),
                getString(R.string.check_your_email),
                null,
                R.string.close,
                0);

        dialog.show(getSupportFragmentManager(), dialogTag);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel22 = getBinding();
        // The view is attached before load so any callback that load triggers can reach this
        // activity.
        presenter.setView(this);
        presenter.load();
        viewModel22.setViewModel(presenter);
        setupToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics on every resume, not only on first creation.
        getAnalytics().setCurrentScreen(this,"ChangeEmail",null);
    }

    @Override
    public void showAlreadyVerified() {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(
                0,
                "",
                getString(R.string.already_verified_email),
                null,
                R.string.ok,
                0);

        // Shown with an empty tag, so onDialogResult does not match it and returns false for its
        // buttons.
        dialog.show(getSupportFragmentManager(), "");
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.verify_email);
        }
        toolbar.setNavigationOnClickListener(VerifyEmailActivity.this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public boolean onDialogResult(String tag, int which, Bundle data) {
        // The positive button and cancelling the email-sent dialog both lead to startHomeStack and
        // return true to mark the result handled. Every other tag or button returns false.
        if (which == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() && dialogTag.equals(tag)) {
            CommonUtils.startHomeStack(this);
            return true;
        }

        if (which == DialogButtons.DialogButton.CANCELED.getValue() && dialogTag.equals(tag)) {
            CommonUtils.startHomeStack(this);
            return true;
        }

        return false;

    }
}
