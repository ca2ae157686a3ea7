/*
 * Hosts the first registration screen, which asks for a citizen ID, and implements RegisterView so
 * the presenter can steer it. The injected presenter is attached as the view in onCreate and bound
 * to the layout in onViewCreated, where the toolbar is also set up. Outcomes open screens in
 * R.id.container: a duplicate-ID screen after popping the back stack, or the name step stacked on
 * top. Messages appear as info dialogs.
 */
package registration;

import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.InputFormBinding;
import app.duplicate.DuplicateCitizenIdFragment;
import app.model2.PersonRecord;
import register.name.RegisterNameFragment;

import th.or.galrilix.bhr.R;

public class RegisterStep1Fragment extends BaseFragment<InputFormBinding, RegisterPresenter>
        implements RegisterView {

    public static final String TAG = RegisterStep1Fragment.class.getSimpleName();

    /**
     * Package-private so RegisterFragmentInjector can set it. It must be set before onCreate,
     * which calls setView on it.
     */
    RegisterPresenter presenter;
    private InputFormBinding binding;

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.progressState.toolbar);
        // The action bar may be absent, so the up arrow and title are set only when one exists.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }

        binding.progressState.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        getFragmentManager().popBackStack();
    }

    public static RegisterStep1Fragment newInstance() {
        return new RegisterStep1Fragment();
    }

    @Override
    public void goToNextStep() {
        hideKeyboard();
        PersonRecord person = presenter.buildRequest();
        // Pops the top back-stack entry before adding the duplicate-ID screen, tagged with this
        // fragment's TAG. goToStep2, by contrast, leaves the stack as it is.
        getFragmentManager().popBackStack();
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container,
                        DuplicateCitizenIdFragment.newInstance(person.getCitizenId()), TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void goToStep2() {
        hideKeyboard();
        PersonRecord person = presenter.buildRequest();
        // Adds the name step on top with its own tag and a back-stack entry, so Back returns to
        // this screen.
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, RegisterNameFragment.newInstance(person), RegisterNameFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void showError(Throwable throwable) {
        // For network errors, the activity's getErrorMessage supplies the dialog text; any other
        // throwable shows its own message.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            String message = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showWarning(String message) {
        // Unlike showMessage, a warning opens a BaseDialogFragment with the nurse image and the
        // sorry title instead of the activity's info dialog.
        BaseDialogFragment.newInstance(R.mipmap.nurse, getString(R.string.sorry), message,
                null, R.string.close, 0)
                .show(getFragmentManager(), "");
    }

    @Override
    public RegisterPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the injected presenter, since the presenter's callbacks reach this fragment
        // through setView.
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a later step logs this screen again.
        getAnalytics().setCurrentScreen(getBaseActivity(),
                "RegisterCitizenId", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before setupToolbar, which reads the toolbar from it.
        this.binding = getBinding();
        binding.setViewModel(presenter);
        setupToolbar();
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step1;
    }
}
