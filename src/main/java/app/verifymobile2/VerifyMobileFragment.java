/*
 * Shows the first mobile verification screen as a data-bound fragment. It hands button actions to
 * an injected presenter and takes back results through VerifyMobileView. After the view is
 * created, the fragment wires itself to the presenter, starts the profile load and sets up the
 * toolbar. Errors and messages go to the base activity's info dialog.
 */
package app.verifymobile2;

import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.FragmentVerifyMobileStep1Binding;
import app.model.PasswordResetRequest;
import th.or.galrilix.bhr.R;

public class VerifyMobileFragment extends BaseFragment<FragmentVerifyMobileStep1Binding, VerifyMobilePresenter>
        implements VerifyMobileView {
    public static final String TAG = VerifyMobileFragment.class.getSimpleName();
    /**
     * Set by VerifyMobileFragmentInjector, and createViewModel returns it, so injection must
     * happen before the base class asks for the view model.
     */
    VerifyMobilePresenter presenter;
    private FragmentVerifyMobileStep1Binding binding29;


    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding29.toolbarBinding.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify_mobile));
        }

        binding29.toolbarBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

    }

    private void onNavigationClick(View view) {
        getBaseActivity().finish();
    }
    public static VerifyMobileFragment newInstance() {
        return new VerifyMobileFragment();
    }

    @Override
    public VerifyMobilePresenter createViewModel() {
        return presenter;
    }

    @Override
    public void showNextStep(PasswordResetRequest  num) {
        hideKeyboard();
        // The next step is added on top with a back-stack entry, so Back returns to this screen.
        // The PasswordResetRequest is passed on unchanged.
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, app.verifymobile3.VerifyMobileFragment.newInstance(num), app.verifymobile3.VerifyMobileFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_mobile_step1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showError(Throwable e) {
        // ANError failures go through the activity's own message lookup. Every other Throwable
        // shows its raw getMessage text.
        if (e instanceof ANError) {
            String message = getBaseActivity().getErrorMessage((ANError) e);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(e.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {
        getBaseActivity().showInfoDialog(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ChangeMobile", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is read before setupToolbar uses binding29. setView must run before
        // loadProfile because the presenter's callbacks call getView.
        binding29 = getBinding();
        presenter.setView(this);
        presenter.loadProfile();
        binding29.setViewModel(presenter);
        setupToolbar();
    }

    @Override
    public void showAlreadyVerified() {
        // Shows an info dialog with the already-verified text and an OK button, targeted back at
        // this fragment.
        BaseDialogFragment.newInstance(0, "", getString(R.string.already_verified_mobile), null, R.string.ok,  0)
                .showWithTarget(this, "");
    }
}
