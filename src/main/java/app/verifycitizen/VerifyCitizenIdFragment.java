/*
 * First step of verification: a form for the citizen id, backed by VerifyCitizenIdPresenter. The
 * PersonRecord arrives in the arguments and is restored in onCreate. onViewCreated binds it into
 * the presenter, which then drives navigation back through the VerifyCitizenIdView callbacks. A
 * successful check adds VerifyFullNameFragment with the whole updated record. The step-2 path
 * replaces this fragment with DuplicateCitizenIdFragment and passes only the citizen id. Errors
 * appear as info dialogs, or as a nurse-image dialog for the presenter's special case.
 */
package app.verifycitizen;

import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import th.or.galrilix.bhr.R;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.FormFieldsBinding;
import app.duplicate.DuplicateCitizenIdFragment;
import app.model2.PersonRecord;
import ui.verify.VerifyFullNameFragment;

public class VerifyCitizenIdFragment extends BaseFragment<FormFieldsBinding, VerifyCitizenIdPresenter> implements VerifyCitizenIdView {

    public static final String TAG = VerifyCitizenIdFragment.class.getSimpleName();
    private static final String KEY_REGISTER_BODY = "KEY_REGISTER_BODY";

    private FormFieldsBinding binding;

    /**
     * This field is not assigned here, but it must be set before onCreate, which calls setView on
     * it.
     */
    VerifyCitizenIdPresenter presenter;

    private PersonRecord registerBody;

    /**
     * The record travels in the arguments bundle and is read back in onCreate. It must be non-null,
     * because bind and fillRegisterBody dereference it.
     */
    public static VerifyCitizenIdFragment newInstance(PersonRecord registerBody) {
        VerifyCitizenIdFragment fragment = new VerifyCitizenIdFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_REGISTER_BODY, registerBody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_step1;
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public VerifyCitizenIdPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before onViewCreated, so presenter callbacks that arrive after
        // binding can reach this fragment.
        presenter.setView(this);
        if (getArguments() != null) {
            // With no arguments, registerBody stays null and the bind call in onViewCreated fails.
            registerBody = getArguments().getParcelable(KEY_REGISTER_BODY);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.setModel(presenter);
        // Binding happens after the record is restored in onCreate, so the form starts from the saved
        // citizen id.
        presenter.bind(registerBody);
        setupToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is reported again every time onResume runs.
        getAnalytics().setCurrentScreen(getBaseActivity(), "PelreLioId", null);
    }

    @Override
    public void proceedToStep2() {
        hideKeyboard();
        // The id typed into the form is copied into the record before it is passed on.
        registerBody = presenter.fillRegisterBody(registerBody);
        // Popping first takes this step's back-stack entry off, so back from the duplicate screen
        // skips this form.
        getFragmentManager().popBackStack();
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, DuplicateCitizenIdFragment.newInstance(registerBody.getCitizenId()), TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void proceedToRegister() {
        hideKeyboard();
        // There is no pop here, so back from the full-name step returns to this form with the id
        // still filled in.
        registerBody = presenter.fillRegisterBody(registerBody);
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, VerifyFullNameFragment.newInstance(registerBody), VerifyFullNameFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showErrorDialog(String message) {
        // The trailing arguments give a close button and no second action; the dialog is shown
        // with an empty tag.
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(R.mipmap.nurse,
                getString(R.string.sorry), message, null, R.string.close, 0);
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void showError(Throwable t) {
        // ANError messages are turned into text by the activity's getErrorMessage, while other
        // throwables show their own message, which may be null.
        if (t instanceof ANError) {
            ANError anError = (ANError) t;
            String message = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(t.getMessage());
        }
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify));
        }
        // Routing through onNavigationClick lets up-navigation step back through added fragments
        // before it closes the activity.
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        // Go back within the fragment stack, or leave the screen when it is empty
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            getBaseActivity().finish();
        }
    }


}
