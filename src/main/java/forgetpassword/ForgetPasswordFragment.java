/*
 * Shows the first step of a password reset and routes its outcome. The injected factory builds the
 * ForgetPasswordViewModel in createViewModel, onCreate registers this fragment as the model's
 * view, and onViewCreated binds the model to the layout and wires up the toolbar and contact
 * sheet. When the model's submit passes validation, it calls back onInputValid, which starts the
 * reset request. The model then reports through showError, showMessage or showAccounts, and
 * showAccounts replaces this fragment in the activity's container.
 */
package forgetpassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseFragment;
import app.databinding.LoginFormBinding;
import app.model.FoundUser;
import app.verifymobile.ContactBottomSheet;

import com.androidnetworking.error.ANError;

import java.util.List;

import javax.inject.Inject;

import recipient.RecipientFragment;
import selectaccount.SelectAccountFragment;
import th.or.galrilix.bhr.R;

/**
 * Forget Password screen fragment.
 */
public class ForgetPasswordFragment extends BaseFragment<LoginFormBinding, ForgetPasswordViewModel>
    implements ForgetPasswordView {

    public static final String TAG = ForgetPasswordFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private LoginFormBinding binding;
    private ForgetPasswordViewModel viewModel;
    private ContactBottomSheet contactDialog;

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public ForgetPasswordViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgetPasswordViewModel.class);
        return viewModel;
    }

    @Override
    public void onInputValid() {
        hideKeyboard();
        viewModel.requestReset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on createViewModel having already assigned viewModel, otherwise this call throws
        // a NullPointerException.
        viewModel.setView(this);
    }

    @Override
    public void showError(Throwable error) {
        // An ANError gets its text from the activity's getErrorMessage, while any other Throwable
        // shows its own getMessage() text.
        if (error instanceof ANError) {
            String message = getBaseActivity().getErrorMessage((ANError) error);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(error.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void showAccounts(List<FoundUser> user, String accessToken) {
        // Exactly one match skips account selection and opens RecipientFragment with the access
        // token and that user's token. Zero or several matches both go to SelectAccountFragment
        // with the whole list.
        if (user.size() == 1) {
            FoundUser selected = user.get(0);
            getBaseActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, RecipientFragment.newInstance(accessToken, selected.getToken()), SelectAccountFragment.TAG)
                .commit();
        } else {
            getBaseActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SelectAccountFragment.newInstance(user, accessToken), SelectAccountFragment.TAG)
                .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetStep1", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.setViewModel(viewModel);
        setupToolbar();
        setupContact();
    }

    @Override
    public int getVariableId() {
        // binding id of the view model variable
        return 48;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_step1;
    }

    private void setupContact() {
        contactDialog = ContactBottomSheet.newInstance("contact@support.example", "021234567");
        binding.contactLayout.setOnClickListener(this::onContactClick);
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        // getSupportActionBar() may return null, so the up arrow and title are set only when a bar
        // exists.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(R.string.title_forget_password);
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onContactClick(View v) {
        // The same ContactBottomSheet instance is reused, so a second tap while it is showing
        // returns instead of adding it again.
        if (contactDialog.isAdded()) {
            return;
        }
        contactDialog.showNow(getBaseActivity().getSupportFragmentManager(), null);
    }

    private void onBackClick(View v) {
        // Closes the whole hosting activity rather than popping back to an earlier fragment.
        getBaseActivity().finish();
    }
}
