/*
 * Shows the registration step that collects parent names, binding the injected
 * RegisterStep3Presenter and its ParentForm to the layout. The PersonRecord passed to newInstance
 * travels through the Bundle. The presenter fills it with the parent names and submits it for
 * verification. Depending on the outcome, the presenter calls back into this fragment either to
 * push the next screen with the same record or to show a dialog. The toolbar's up arrow and onBack
 * both pop the back stack.
 */
package register;

import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.ForgotPasswordBinding;
import app.model2.PersonRecord;
import app.personalinfo.RegisterFragment;
import app.register2.RegisterStep5Fragment;

import th.or.galrilix.bhr.R;

public class RegisterStep3Fragment extends BaseFragment<ForgotPasswordBinding, RegisterStep3Presenter> implements RegisterStep3View {

    public static final String TAG = RegisterStep3Fragment.class.getSimpleName();

    /**
     * Set by RegisterStep3Fragment_MembersInjector; onCreate calls setView on it, so injection
     * must happen before onCreate.
     */
    @Inject
    RegisterStep3Presenter presenter;
    private ForgotPasswordBinding binding;
    /**
     * Record received through the arguments; fillRegisterBody writes into it, so the fragment
     * needs to be created with newInstance.
     */
    private PersonRecord registerBody;

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        getFragmentManager().popBackStack();
    }

    public static RegisterStep3Fragment newInstance(PersonRecord registerBody) {
        RegisterStep3Fragment fragment = new RegisterStep3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RegisterStep3Presenter createViewModel() {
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
    public void showError(Throwable error) {
        // Network errors are turned into text by the activity's getErrorMessage; any other
        // throwable shows its own message.
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            String errorMessage = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(errorMessage);
        } else {
            getBaseActivity().showInfoDialog(error.getMessage());
        }
    }

    @Override
    public void showMessage(String errorMessage) {
        getBaseActivity().showInfoDialog(errorMessage);
    }

    @Override
    public void onRegisterSuccess() {
        hideKeyboard();
        // Parent names are copied into the record before submitting, because submitRegisterBody
        // reads them from it.
        registerBody = presenter.fillRegisterBody(registerBody);
        presenter.submitRegisterBody(registerBody);
    }

    @Override
    public void openRegisterStep4(String nationality) {
        hideKeyboard();
        registerBody = presenter.fillRegisterBody(registerBody);
        // The string from the presenter is stored as the nationality before the record is handed
        // to RegisterFragment.
        registerBody.setNationality(nationality);
        // Using add together with addToBackStack keeps this fragment beneath the next one, so
        // popping the stack returns here.
        getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, RegisterFragment.newInstance(registerBody), RegisterFragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public void openRegisterStep4Type1(String citizenId) {
        hideKeyboard();
        registerBody = presenter.fillRegisterBody(registerBody);
        // The value given by the presenter is stored with setIssueDate before
        // RegisterStep5Fragment receives the record.
        registerBody.setIssueDate(citizenId);
        getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, RegisterStep5Fragment.newInstance(registerBody), RegisterStep5Fragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "RegisterParent", null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        binding = getBinding();
        binding.setViewModel(presenter);
        setupToolbar();
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step3_type2;
    }
}
