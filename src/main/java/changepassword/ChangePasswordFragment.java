/*
 * Drives the second step of a password change: it shows a masked new-password field and a hint
 * with an inline icon, asks the user to confirm in a dialog, and shows the presenter's results as
 * dialogs. The presenter must be injected before onCreate, because onCreate registers this
 * fragment as its view. The old-password request comes in through the arguments set by
 * newInstance. It is passed to the presenter only when the user presses the confirm dialog's
 * positive button, and a success result closes the activity.
 */
package changepassword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;

import com.androidnetworking.error.ANError;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.FragmentChangePasswordStep2Binding;
import dialog.DialogButtons;
import app.password.ChangePasswordRequest;
import th.or.galrilix.bhr.R;

public class ChangePasswordFragment extends BaseFragment<FragmentChangePasswordStep2Binding, ChangePasswordPresenter> implements ChangePasswordView, DialogButtons {
    public static final            String TAG           = ChangePasswordFragment.class.getSimpleName();
    ChangePasswordPresenter presenter;
    /**
     * Assigned in onViewCreated and null before that, so the setup helpers may only run after it
     * is set.
     */
    private                        FragmentChangePasswordStep2Binding binding8;
    /**
     * Stays null if the fragment was not created through newInstance; verifyOldPassword needs it
     * non-null.
     */
    private                        ChangePasswordRequest              oldPasswordArg;
    /**
     * onDialogResult compares against this tag, so only the confirm dialog's result starts
     * verification.
     */
    private                        String confirmDialogTag = "DIALOG_CONFIRM_CHANGE_PIN";
    
    // puts the eye icon right after the second suggestion phrase
    private void setupSuggestion() {
        String suggestionString = getString(R.string.register_password_suggest);
        SpannableStringBuilder builder = new SpannableStringBuilder(suggestionString);
        // The span covers one character that begins one position after the end of the second
        // phrase. For example, with the phrase at index 10 and length 5 the span is [16, 17). If
        // the phrase is missing, indexOf gives -1 and the span starts at the phrase's length.
        builder.setSpan(new ImageSpan(getBaseActivity(), R.mipmap.ic_visibility_off), suggestionString.indexOf(getString(R.string.register_password_suggest_2)) + getString(R.string.register_password_suggest_2).length() + 1, suggestionString.indexOf(getString(R.string.register_password_suggest_2)) + getString(R.string.register_password_suggest_2).length() + 2, 33);
        this.binding8.passwordSuggestion.setText(builder);
    }
    
    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(this.binding8.toolbarBinding.toolbar);
        // The action bar may be absent, so the title and up arrow are set only when it exists.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.change_password));
        }
        this.binding8.toolbarBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }
    
    private void onNavigationClick(View view) {
        // Up navigation returns to the previous step through the back stack instead of finishing
        // the activity.
        getFragmentManager().popBackStack();
    }
    
    private void dismissAndFinish(BaseDialogFragment dialog) {
        dialog.dismiss();
        getBaseActivity().finish();
    }
    
    /**
     * The request is stored under the key that onCreate reads back.
     */
    public static ChangePasswordFragment newInstance(ChangePasswordRequest oldPassword) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_CHANGE_PASSWORD_WITH_OLD", oldPassword);
        fragment.setArguments(args);
        return fragment;
    }
    
    private void setupPasswordField() {
        Typeface kanit = androidx.core.content.res.ResourcesCompat.getFont(getBaseActivity(), R.font.kanit_regular);
        this.binding8.editText.setTypeface(kanit);
        // The transformation masks the typed characters. The custom font is applied first, so the
        // masked field still uses it.
        this.binding8.editText.setTransformationMethod(new PasswordTransformationMethod());
    }
    
    @Override
    public void showConfirmDialog() {
        // showWithTarget sends the button result back to this fragment under confirmDialogTag.
        BaseDialogFragment.newInstance(0, getString(R.string.title_warning), getString(R.string.confirm_change_password), null, R.string.proceed, R.string.cancel).showWithTarget(this, this.confirmDialogTag);
    }
    
    @Override
    public ChangePasswordPresenter createViewModel() {
        // Hands over the injected instance instead of building one, so injection must already have
        // happened.
        return this.presenter;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the view before any presenter callback can reach getView.
        this.presenter.setView(this);
        if (getArguments() != null) {
            this.oldPasswordArg = (ChangePasswordRequest) getArguments().getParcelable("KEY_CHANGE_PASSWORD_WITH_OLD");
        }
    }
    
    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ANError) {
            // Network errors get their message through the activity's getErrorMessage. Other
            // throwables show getMessage directly, which can be null.
            getBaseActivity().showInfoDialog(getBaseActivity().getErrorMessage((ANError) throwable));
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }
    
    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }
    
    // closes the success dialog and the screen after one second
    @Override
    public void showSuccess() {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(R.mipmap.ic_check, null, null, getString(R.string.change_password_success), 0, 0);
        dialog.showWithTarget(this, "DIALOG_CHANGE_PASS_SUCCESS");
        // The Handler is created on the calling thread's looper. After 1000 ms it dismisses the
        // dialog and finishes the whole activity.
        new Handler().postDelayed(() -> dismissAndFinish(dialog), 1000L);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ChangePassNew", null);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be stored before the setup calls, because each of them reads binding8.
        this.binding8 = getBinding();
        this.binding8.setViewModel(this.presenter);
        setupToolbar();
        setupSuggestion();
        setupPasswordField();
    }
    
    @Override
    public boolean onDialogResult(String tag, int button, Bundle dialogResultData) {
        // A negative button press, or a result from any other dialog, is reported as not handled.
        if (button != DialogButton.BUTTON_POSITIVE.getValue() || !this.confirmDialogTag.equals(tag)) {
            return false;
        }
        this.presenter.verifyOldPassword(this.oldPasswordArg);
        return true;
    }
    
    @Override
    public int getVariableId() {
        return 26;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password_step2;
    }
}
