/*
 * Shows the first change-password step: a password field, a hint with an embedded icon, a toolbar
 * and error dialogs. The injected presenter is bound as the layout's view model and gets this
 * fragment as its view in onCreate. When the presenter reports success, navigateToNextStep builds
 * a request from the presenter's form and stacks the next step's fragment above this one. Failures
 * the presenter reports appear in an info dialog of the hosting activity.
 */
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

    /**
     * Package-private so ChangePasswordFragment_MembersInjector can set it. It must be set before
     * onCreate, which calls setView on it.
     */
    ChangePasswordPresenter presenter;

    private LoginFormBinding4 binding;

    public static ChangePasswordFragment newInstance (){
        return new ChangePasswordFragment();
    }

    private void setupPasswordSuggestion() {
        String tips = getString(R.string.register_password_suggest);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
        ImageSpan imageSpan = new ImageSpan(getBaseActivity(), R.mipmap.ic_visibility_off);

        int startIndexOfLink = tips.indexOf(getString(R.string.register_password_suggest_2));
        // The span covers only index endIndexOfLink + 1. For example, a marker of length 5 found
        // at index 10 gives endIndexOfLink 15, so the icon replaces the character at 16 and the
        // one at 15 stays.
        int endIndexOfLink = startIndexOfLink + getString(R.string.register_password_suggest_2).length();

        // The icon replaces the single character that follows the marker text
        ssb.setSpan(imageSpan, endIndexOfLink + 1, endIndexOfLink + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.suggestText.setText(ssb);
    }

    private void setupPasswordField() {
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(getBaseActivity(), R.font.kanit_regular);
        binding.inputField.setTypeface(typeface);
        binding.inputField.setTransformationMethod(new PasswordTransformationMethod());
    }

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
    }


    /**
     * Finishes the whole activity instead of popping this fragment.
     */
    private void onBackClicked(View view) {
        getBaseActivity().finish();
    }


    @Override
    public void showError(Throwable throwable) {
        // The activity turns network errors into text; other throwables show their own message,
        // which may be null.
        if (throwable instanceof ANError) {
            String errorMessage = getBaseActivity().getErrorMessage((ANError) throwable);
            getBaseActivity().showInfoDialog(errorMessage);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    /**
     * Builds the request before adding the next fragment. It carries the typed current password and
     * the personal token the presenter stored in the form.
     */
    @Override
    public void navigateToNextStep() {
        hideKeyboard();
        ChangePasswordRequest request = presenter.buildRequest();
        // Adds rather than replaces, so this step stays underneath, and addToBackStack lets back
        // remove the next step. The target is the same-named class in the changepassword package,
        // not this one.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, changepassword.ChangePasswordFragment.newInstance(request),
                        changepassword.ChangePasswordFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showMessageRes(Integer messageRes) {
        getBaseActivity()
                .showInfoDialog(getString(messageRes));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on each resume, so returning from the next step counts this screen again.
        getAnalytics().setCurrentScreen(getBaseActivity(), "ChangePassCurrent", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be set before the setup calls below, since each of them dereferences it.
        binding = getBinding();
        binding.setViewModel(presenter);

        setupToolbar();
        setupPasswordSuggestion();
        setupPasswordField();
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(this.binding.toolbar.toolbar);
        // Guarded because getSupportActionBar may return null.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.change_password));
        }

        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }
}
