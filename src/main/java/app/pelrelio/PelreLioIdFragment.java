package app.pelrelio;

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

public class PelreLioIdFragment extends BaseFragment<FormFieldsBinding, PelreLioIdPresenter> implements PelreLioIdView {

    public static final String TAG = PelreLioIdFragment.class.getSimpleName();
    private static final String KEY_REGISTER_BODY = "KEY_REGISTER_BODY";

    private FormFieldsBinding binding;

    PelreLioIdPresenter presenter;

    private PersonRecord registerBody;

    /**
     * The record travels in the arguments bundle and is read back in X1. It must be non-null,
     * because bind and fillRegisterBody dereference it.
     */
    public static PelreLioIdFragment newInstance(PersonRecord registerBody) {
        PelreLioIdFragment fragment = new PelreLioIdFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_REGISTER_BODY, registerBody);
        fragment.d3(args);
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
    public PelreLioIdPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void X1(Bundle savedInstanceState) {
        super.X1(savedInstanceState);
        // The view is attached before any presenter callback can run.
        presenter.setView(this);
        if (e1() != null) {
            registerBody = e1().getParcelable(KEY_REGISTER_BODY);
        }
    }

    @Override
    public void w2(View view, Bundle savedInstanceState) {
        super.w2(view, savedInstanceState);
        binding = getBinding();
        binding.setModel(presenter);
        // Binding happens after the record is restored in X1, so the form starts from the saved
        // citizen id.
        presenter.bind(registerBody);
        setupToolbar();
    }

    @Override
    public void s2() {
        super.s2();
        // The screen name is reported again every time s2 runs.
        getAnalytics().setCurrentScreen(getBaseActivity(), "PelreLioId", null);
    }

    @Override
    public void proceedToStep2() {
        hideKeyboard();
        // The entered id is copied into the record before navigating, so the next screen sees it.
        registerBody = presenter.fillRegisterBody(registerBody);
        l1().k();
        // Only the citizen id is handed on here, and the new fragment is stored under this
        // fragment's TAG.
        getBaseActivity().o0()
                .a()
                .c(R.id.container, DuplicateCitizenIdFragment.newInstance(registerBody.getCitizenId()), TAG)
                .f(null)
                .h();
    }

    @Override
    public void proceedToRegister() {
        hideKeyboard();
        // Unlike proceedToStep2, the whole record goes forward, and the new fragment gets
        // VerifyFullNameFragment's own TAG.
        registerBody = presenter.fillRegisterBody(registerBody);
        getBaseActivity().o0()
                .a()
                .c(R.id.container, VerifyFullNameFragment.newInstance(registerBody), VerifyFullNameFragment.TAG)
                .f(null)
                .h();
    }

    @Override
    public void showErrorDialog(String message) {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(R.mipmap.nurse,
                A1(R.string.sorry), message, null, R.string.close, 0);
        dialog.A3(l1(), "");
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    /**
     * ANError messages go through the activity's getErrorMessage. Any other throwable shows its
     * raw message, which may be null.
     */
    @Override
    public void showError(Throwable t) {
        if (t instanceof ANError) {
            ANError anError = (ANError) t;
            String message = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(t.getMessage());
        }
    }

    private void setupToolbar() {
        getBaseActivity().G0(binding.toolbar.toolbar);
        if (getBaseActivity().x0() != null) {
            getBaseActivity().x0().t(true);
            getBaseActivity().x0().w(A1(R.string.verify));
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        // Go back within the fragment stack, or leave the screen when it is empty
        if (l1().e() > 0) {
            l1().k();
        } else {
            getBaseActivity().finish();
        }
    }


}
