package app.verify.retry;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.ChangePasswordBinding;
import app.model2.PersonRecord;
import register.RegisterStep3Presenter;
import register.RegisterStep3View;
import verify.VerifyPresenter;
import verify.VerifyView;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

/**
 * No-card step of the identity check: it asks for the mother's and father's first names, puts them
 * in the PersonRecord handed over by the laser-code step (whose laser code is cleared) and verifies
 * them with verify.VerifyPresenter, which checks the names (verifyUserCitizenIdV2), makes the user a
 * member and ends on the PIN screen.
 */
public class RetryStepFragment extends BaseFragment<ChangePasswordBinding, RegisterStep3Presenter> implements RegisterStep3View, VerifyView {

    public static final String TAG = RetryStepFragment.class.getSimpleName();

    @Inject
    RegisterStep3Presenter presenter;
    @Inject
    VerifyPresenter verifyPresenter;
    private ChangePasswordBinding binding;
    private PersonRecord registerBody;

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify));
        }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(view -> onBack());
    }

    /**
     * The record travels in the arguments under "KEY_REGISTER_BODY" and is read back in onCreate.
     */
    public static RetryStepFragment newInstance(PersonRecord registerBody) {
        RetryStepFragment fragment = new RetryStepFragment();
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
        verifyPresenter.setView(this);
        if (getArguments() != null) {
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void showError(Throwable error) {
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

    /**
     * Both names passed the form's checks. The verify presenter reads its form back from the
     * record (its error handling writes the message there), then sends the names.
     */
    @Override
    public void onRegisterSuccess() {
        hideKeyboard();
        registerBody = presenter.fillRegisterBody(registerBody);
        verifyPresenter.loadFormData(registerBody, getBaseActivity());
        verifyPresenter.submitForm(registerBody);
    }

    // The registration's own e-KYC (submitRegisterBody) is not used on this step, so these two
    // never come.
    @Override
    public void openRegisterStep4(String nationality) {
    }

    @Override
    public void openRegisterStep4Type1(String citizenId) {
    }

    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    // These come from verify.VerifyFragment's form, which this step does not show.
    @Override
    public void navigateToVerifyCitizen() {
    }

    @Override
    public void submitRegistration() {
    }

    @Override
    public void focusLaserCode() {
    }

    /**
     * The user is now a member: the PIN is set up as after a registration, as the birth-date step
     * does on the card path.
     */
    @Override
    public void navigateToPinCode() {
        SharedPreferences prefs = getBaseActivity().getSharedPreferences(getString(R.string.unremove_prefs_name), Context.MODE_PRIVATE);
        if (!prefs.contains("IS_LOGIN_FIRST_TIME")) {
            prefs.edit().putBoolean("IS_LOGIN_FIRST_TIME", true).apply();
        }
        Intent pinIntent = new Intent(getBaseActivity(), PinCodeActivity.class);
        pinIntent.putExtra("isFromRegister", true);
        pinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(pinIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "VerifyParent", null);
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
        return R.layout.fragment_verify_step3_type2;
    }
}
