/*
 * Shows the second and last step of password recovery, where the user enters a new password after
 * OTP verification. The OtpResponse given to newInstance is read in onCreate and handed to the
 * injected presenter in onViewCreated, which also sets the presenter as the binding's view model.
 * The presenter drives the flow through the ForgotPasswordView methods: a confirm dialog, then the
 * reset call, then a success or error dialog. Dialog results return through onDialogResult, where
 * the tag decides whether to submit the password or go to login.
 */
package forgotpassword;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.androidnetworking.error.ANError;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.FragmentForgetMobileStep2Binding;
import dialog.DialogButtons;
import app.model.OtpResponse;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

public class ForgotPasswordFragment extends BaseFragment<FragmentForgetMobileStep2Binding, ForgotPasswordPresenter> implements ForgotPasswordView, DialogButtons {

    public static final String TAG = ForgotPasswordFragment.class.getSimpleName();

    /**
     * Package-private so ForgotPasswordFragmentInjector can assign it; it must be set before
     * createViewModel and onViewCreated use it.
     */
    ForgotPasswordPresenter presenter;
    private FragmentForgetMobileStep2Binding binding;
    private OtpResponse changeResponse;
    /**
     * These tags route dialog results in onDialogResult; the success dialog uses the login tag so
     * closing it leads to login.
     */
    private String loginDialogTag = "DIALOG_GOTO_LOGIN";
    private String confirmDialogTag = "DIALOG_CONFIRM_CHANGE_PASS";


    public static ForgotPasswordFragment newInstance(OtpResponse response){
        ForgotPasswordFragment f = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putParcelable("CHANGE_VIA_RESPONSE",response);
        f.setArguments(args);
        return f;
    }

    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_mobile_step2;
    }

    @Override
    public ForgotPasswordPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the response stays null, yet bind reads its fields, so the fragment
        // must be created through newInstance.
        if(getArguments()!=null){
            changeResponse = getArguments().getParcelable("CHANGE_VIA_RESPONSE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        // The view is attached and bind runs before the binding gets the presenter, so the bound
        // model and focus listener exist when the layout reads them.
        presenter.setView(this);
        presenter.bind(changeResponse);
        binding.setViewModel(presenter);

        setupToolbar();
        setupPasswordSuggestion();
        setupPasswordField();

    }

    private void setupToolbar(){
        getBaseActivity().setSupportActionBar(binding.toolbarBinding.toolbar);
        if(getBaseActivity().getSupportActionBar()!=null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n),2,2));
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    // Places the visibility icon right after the highlighted hint word.
    private void setupPasswordSuggestion(){
        String content = getString(R.string.register_password_suggest);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The icon replaces one character: with the hint word at index 10 and length 4, the span
        // covers [15, 16), skipping the character right after the word, so the string needs a
        // placeholder there.
        builder.setSpan(
                new ImageSpan(getBaseActivity(),R.mipmap.ic_visibility_off),
                content.indexOf(getString(R.string.register_password_suggest_2))+getString(R.string.register_password_suggest_2).length()+1,
                content.indexOf(getString(R.string.register_password_suggest_2))+getString(R.string.register_password_suggest_2).length()+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.textPasswordSuggest.setText(builder);
    }

    private void setupPasswordField(){
        Typeface face = ResourcesCompat.getFont(getBaseActivity(), R.font.kanit_regular);
        binding.editText.setTypeface(face);
        binding.editText.setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Starts the activity as the root of a fresh task, clearing everything behind it so back
     * cannot return here; the message extra is added only when non-empty.
     */
    public void startActivityClearTop(Class<?> activityClass, String message) {
        Intent intent = new Intent(getBaseActivity(), activityClass);
        if(!TextUtils.isEmpty(message))intent.putExtra("message",message);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showError(Throwable throwable) {
        // Network errors get a message built by the activity from the ANError; any other throwable
        // shows its own message, which may be null.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            String errorMessage = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(errorMessage);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showForgotPasswordScreen() {
        showGoToLoginDialog("forget_password");
    }

    @Override
    public void showResetSuccess() {
        // Tagged with the login tag, so pressing OK or cancelling sends the user to login.
        BaseDialogFragment.newInstance(
                R.mipmap.ic_check,
                getString(R.string.reset_password_success_title),
                getString(R.string.reset_password_success),
                null,
                R.string.ok,
                0
        ).showWithTarget(this,loginDialogTag);
    }

    @Override
    public void showConfirmChangePassword() {
        // Only the positive button of this dialog submits; cancelling it is not handled and just
        // closes it.
        BaseDialogFragment.newInstance(
                0,
                getString(R.string.title_warning),
                getString(R.string.confirm_change_password),
                null,
                R.string.proceed,
                R.string.cancel
        ).showWithTarget(this,confirmDialogTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it resumes.
        getAnalytics().setCurrentScreen(getBaseActivity(),"ForgetNewPassword",null);
    }

    @Override
    public boolean onDialogResult(String tag, int which, Bundle params) {
        // Returns true when a result is handled; any other tag or button, such as cancelling the
        // confirm dialog, returns false.
        if(which == DialogButton.BUTTON_POSITIVE.getValue() && confirmDialogTag.equals(tag)){
            presenter.submitNewPassword();
            return true;
        }else if((which == DialogButton.BUTTON_POSITIVE.getValue() || which == DialogButton.CANCELED.getValue()) && loginDialogTag.equals(tag)){
            startActivityClearTop(LoginActivity.class,"");
            return true;
        }
        return false;
    }
}
