/*
 * Shows the username and password registration step, binding RegisterPresenter into the layout and
 * implementing RegisterView so the presenter can report back. The registration record arrives in
 * the arguments, is read in onCreate, and when the username check succeeds showNextStep fills in
 * the credentials and pushes the next registration fragment with that record. Errors and messages
 * appear as info dialogs from the host activity.
 */
package app.register2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;

import com.androidnetworking.error.ANError;

import app.base.BaseFragment;
import app.databinding.BaseEditBinding;
import app.model2.PersonRecord;
import app.register3.RegisterFragment;
import androidx.core.content.res.ResourcesCompat;

import th.or.galrilix.bhr.R;

public class RegisterStep5Fragment extends BaseFragment<BaseEditBinding, RegisterPresenter> implements RegisterView {

    public static final String TAG = RegisterStep5Fragment.class.getSimpleName();

    /**
     * Package-visible so RegisterFragment_MembersInjector can set it; it has to be set before
     * onCreate, which calls setView on it.
     */
    RegisterPresenter presenter;

    private BaseEditBinding binding24;
    private PersonRecord registerBody;

    /**
     * The record travels as a Parcelable under KEY_REGISTER_BODY, the same key onCreate reads
     * back.
     */
    public static RegisterStep5Fragment newInstance(PersonRecord registerBody) {
        RegisterStep5Fragment fragment = new RegisterStep5Fragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step5;
    }

    @Override
    public void showError(Throwable e) {
        // ANError text comes from the activity's getErrorMessage; other throwables show their own
        // message.
        if (e instanceof ANError) {
            ANError error = (ANError) e;
            String message = getBaseActivity().getErrorMessage(error);
            getBaseActivity().showInfoDialog(message);

        } else {
            getBaseActivity().showInfoDialog(e.getMessage());
        }
    }

    /**
     * The keyboard is hidden first, then the next fragment is added on top in R.id.container
     * rather than replacing this one, and the back stack entry lets back return here.
     */
    @Override
    public void showNextStep() {
        hideKeyboard();
        registerBody = presenter.applyCredentials(registerBody);
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, RegisterFragment.newInstance(registerBody), RegisterFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    /**
     * Hands the base class the injected presenter instead of building a new one.
     */
    @Override
    public RegisterPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        if (getArguments() != null) {
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before the setup helpers run, since each of them reads binding24.
        this.binding24 = getBinding();
        binding24.setViewModel(presenter);
        setupToolbar();
        setupPasswordSuggest();
        setupPasswordField();
    }

    private void setupPasswordField() {
        Typeface typeface = ResourcesCompat.getFont(getBaseActivity(), R.font.kanit_regular);
        binding24.inputField.setTypeface(typeface);
        PasswordTransformationMethod passwordTransformation = new PasswordTransformationMethod();
        binding24.inputField.setTransformationMethod(passwordTransformation);
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding24.toolbar.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }
        binding24.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * Overlays an icon on one character of the suggestion text: the span starts one past the end
     * of the register_password_suggest_2 substring and covers one character. If that substring
     * starts at index 10 and has 5 characters, the span covers index 16 up to 17. If the substring
     * is absent, indexOf gives -1 and the span starts at the substring's length.
     */
    private void setupPasswordSuggest() {
        String text = getString(R.string.register_password_suggest);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        ImageSpan is = new ImageSpan(getBaseActivity(), R.mipmap.ic_visibility_off);
        sb.setSpan(is, text.indexOf(getString(R.string.register_password_suggest_2)) + String.valueOf(getString(R.string.register_password_suggest_2)).length() + 1, text.indexOf(getString(R.string.register_password_suggest_2)) + String.valueOf(getString(R.string.register_password_suggest_2)).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding24.errorText.setText(sb);
    }

    private void onBackClicked(View v) {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this step's screen name to analytics on each resume.
        getAnalytics().setCurrentScreen(getBaseActivity(), "RegisterUsernamePassword", null);
    }
}
