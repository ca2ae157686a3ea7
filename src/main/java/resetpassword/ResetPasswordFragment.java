/*
 * Final screen of the reset-password flow, where the user enters a new password. onCreate builds a
 * ResetPasswordRequest from the transaction id and token in the arguments; the bound
 * ResetPasswordPresenter validates the password and calls onSubmit, which hands that request back
 * to the presenter's resetPassword. The presenter reports through showSuccessDialog, showMessage
 * or showError, and confirming or cancelling the success dialog restarts LoginActivity as a new
 * task.
 */
package resetpassword;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;

import com.androidnetworking.error.ANError;

import javax.inject.Inject;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.AbstractTextInputBinding;
import app.model.ResetPasswordRequest;

import dialog.DialogButtons;

import androidx.core.content.res.ResourcesCompat;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

public class ResetPasswordFragment extends BaseFragment<AbstractTextInputBinding, ResetPasswordPresenter> implements ResetPasswordView, DialogButtons {

    public static final String TAG = ResetPasswordFragment.class.getSimpleName();

    private AbstractTextInputBinding binding;

    /**
     * Built in onCreate and reused on each submit; the presenter fills in the password fields.
     */
    private ResetPasswordRequest request;

    private String transactionId;

    private String token;


    /**
     * Tag for the success dialog; onDialogResult reacts only to results carrying it.
     */
    private String dialogTag = "DIALOG_GOTO_LOGIN";

    @Inject
    ResetPasswordPresenter presenter;


    /**
     * Places the visibility-off icon over one character of the hint: the span starts one past the
     * end of the register_password_suggest_2 phrase within the full text and covers a single
     * character. For example, a phrase found at index 10 with length 5 puts the icon at [16, 17).
     * This relies on the phrase occurring in the text with at least two characters after it.
     */
    private void setupPasswordHint() {
        String text = getString(R.string.register_password_suggest);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ImageSpan(getBaseActivity(), R.mipmap.ic_visibility_off)
                , text.indexOf(getString(R.string.register_password_suggest_2)) + String.valueOf(getString(R.string.register_password_suggest_2)).length() + 1
                , text.indexOf(getString(R.string.register_password_suggest_2)) + String.valueOf(getString(R.string.register_password_suggest_2)).length() + 2
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelText.setText(ssb);

    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            // Both placeholders are filled with 5, marking this as step 5 of 5.
            getBaseActivity().getSupportActionBar().setTitle(String.format(
                    getString(R.string.title_forget_step_n_of_n), 5, 5));
        }
    }

    /**
     * onCreate reads these arguments back under the same keys.
     */
    public static ResetPasswordFragment newInstance(String transactionID, String token) {

        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TRANSACTION_ID", transactionID);
        args.putString("token", token);
        fragment.setArguments(args);
        return fragment;
    }


    private void setupPasswordField() {
        Typeface font = ResourcesCompat.getFont(getBaseActivity(), R.font.kanit_regular);
        binding.inputEdit.setTypeface(font);
        binding.inputEdit.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override

    public ResetPasswordPresenter createViewModel() {
        return presenter;
    }

    /**
     * The flags clear the existing task so the started activity becomes its root. The message
     * extra is added only when non-empty, so the empty string passed from onDialogResult adds
     * none.
     */
    public void navigateToActivity(Class<?> activityClass, String message) {
        Intent intent = new Intent(getBaseActivity(), activityClass);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra("message", message);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the view before any presenter callback; request is created even without
        // arguments, leaving id and token unset.
        presenter.setView(this);
        request = new ResetPasswordRequest();
        if (getArguments() != null) {
            transactionId = getArguments().getString("KEY_TRANSACTION_ID");
            token = getArguments().getString("token");
            request.setTransactionId(transactionId);
            request.setToken(token);
        }

    }


    @Override
    public void showError(Throwable error) {
        // Network errors go through the activity's getErrorMessage; any other throwable shows its
        // own message.
        if (error instanceof ANError) {
            String errorMsg = getBaseActivity().getErrorMessage((ANError) error);
            getBaseActivity().showInfoDialog(errorMsg);
        } else {
            getBaseActivity().showInfoDialog(error.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void navigateToForgetPassword() {
        // Reached from the presenter's onCancelClicked.
        hideKeyboard();
        showGoToLoginDialog("forget_password");

    }

    @Override
    public void showSuccessDialog() {
        BaseDialogFragment successDialog = BaseDialogFragment.newInstance(
                R.mipmap.ic_check, getString(R.string.reset_password_success_title),
                getString(R.string.reset_password_success), null, R.string.ok, 0);
        successDialog.showWithTarget(this, dialogTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetNewPassword", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.setModel(presenter);
        setupToolbar();
        setupPasswordHint();
        setupPasswordField();
    }


    @Override
    public int getVariableId() {
        return 51;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_lasercode_step5;
    }

    @Override
    public void onSubmit() {
        hideKeyboard();
        presenter.resetPassword(request);
    }

    @Override
    public boolean onDialogResult(String tag, int which, Bundle extras) {
        // Both the positive button and cancelling the dialog lead to login; returning true marks
        // the result as handled.
        if ((which == DialogButton.BUTTON_POSITIVE.getValue() || which  ==  DialogButton.CANCELED.getValue()) && dialogTag.equals(tag)) {
            navigateToActivity(LoginActivity.class, "");
            return true;
        }
        return false;
    }
}
