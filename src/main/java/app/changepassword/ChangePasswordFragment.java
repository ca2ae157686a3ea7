package app.changepassword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;

import com.androidnetworking.error.ANError;

import app.base.BaseFragment;
import app.databinding.LoginFormBinding4;
import app.password.ChangePasswordRequest;

import th.or.galrilix.bhr.R;

public class ChangePasswordFragment extends BaseFragment<LoginFormBinding4, ChangePasswordPresenter>
        implements ChangePasswordView {

    public static final String TAG = ChangePasswordFragment.class.getSimpleName();

    ChangePasswordPresenter presenter;

    private LoginFormBinding4 binding;

    public static ChangePasswordFragment newInstance (){
        return new ChangePasswordFragment();
    }

    private void setupPasswordSuggestion() {
        String tips = A1(R.string.register_password_suggest);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
        ImageSpan imageSpan = new ImageSpan(getBaseActivity(), R.mipmap.ic_visibility_off);

        // Example: a marker starting at index 10 with 5 characters gives endIndexOfLink 15, so the
        // icon covers only character 16.
        int startIndexOfLink = tips.indexOf(A1(R.string.register_password_suggest_2));
        int endIndexOfLink = startIndexOfLink + A1(R.string.register_password_suggest_2).length();

        // The icon replaces the single character that follows the marker text
        ssb.setSpan(imageSpan, endIndexOfLink + 1, endIndexOfLink + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.passwordSuggestion.setText(ssb);
    }

    /**
     * Applies the kanit_regular font and masks the typed characters with
     * PasswordTransformationMethod.
     */
    private void setupPasswordField() {
        Typeface typeface = s.h_2.c(getBaseActivity(), R.font.kanit_regular);
        binding.passwordInput.setTypeface(typeface);
        binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Returns the injected presenter, so injection must set the field before the base class asks
     * for it.
     */
    @Override
    public ChangePasswordPresenter createViewModel() {
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password_step1;
    }

    @Override
    public void X1(Bundle savedInstanceState) {
        super.X1(savedInstanceState);
        presenter.setView(this);
    }


    /**
     * Finishes the whole activity rather than leaving only this fragment.
     */
    private void onBackClicked(View view) {
        getBaseActivity().finish();
    }


    /**
     * Network errors go through the activity's error-message lookup. Any other throwable shows its
     * own message, which may be null.
     */
    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ANError) {
            String errorMessage = getBaseActivity().getErrorMessage((ANError) throwable);
            getBaseActivity().showMessage(errorMessage);
        } else {
            getBaseActivity().showMessage(throwable.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    /**
     * Builds the request before replacing the fragment. It carries the typed current password and
     * the personal token the presenter stored in the form.
     */
    @Override
    public void navigateToNextStep() {
        hideKeyboard();
        ChangePasswordRequest request = presenter.buildRequest();
        getBaseActivity().o0().a()
                .c(R.id.container, changepassword.ChangePasswordFragment.newInstance(request),
                        changepassword.ChangePasswordFragment.TAG)
                .f(null)
                .h();
    }

    @Override
    public void showMessageRes(Integer messageRes) {
        getBaseActivity()
                .showMessage(A1(messageRes));
    }

    @Override
    public void s2() {
        super.s2();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ChangePassCurrent", null);
    }

    /**
     * binding must be assigned before the setup calls, because each of them dereferences it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.setViewModel(presenter);

        setupToolbar();
        setupPasswordSuggestion();
        setupPasswordField();
    }

    private void setupToolbar() {
        getBaseActivity().G0(this.binding.toolbarLayout.toolbar);
        if (getBaseActivity().x0() != null) {
            getBaseActivity().x0().t(true);
            getBaseActivity().x0().w(A1(R.string.change_password));
        }

        // This listener is set outside the null check above, so back always finishes the activity.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }
}
