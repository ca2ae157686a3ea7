/*
 * Hosts the contact step of registration and carries the PersonRecord gathered by earlier steps.
 * newInstance stores that record in the arguments, and onCreate reads it back. The injected
 * RegisterPresenter is bound to the layout, drives validation and network calls, and calls back
 * through RegisterView. submit has the presenter copy email and phone into the record and register
 * it; openPinCode marks first login and replaces the task with the PIN screen.
 */
package app.register3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.androidnetworking.error.ANError;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.ClearableFormBinding2;
import app.model2.PersonRecord;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

public class RegisterFragment extends BaseFragment<ClearableFormBinding2, RegisterPresenter> implements RegisterView{

    public static final String TAG = RegisterFragment.class.getSimpleName();
    @Inject
    RegisterPresenter presenter;
    private ClearableFormBinding2 binding;
    /**
     * Null until onCreate reads it from the arguments; submit replaces it with the presenter's
     * filled copy.
     */
    private PersonRecord registerBody;

    private void setupToolbar() {
        (getBaseActivity()).setSupportActionBar(binding.toolbar.toolbar);
        if ((getBaseActivity()).getSupportActionBar() != null) {
            (getBaseActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            (getBaseActivity()).getSupportActionBar().setTitle(getString(R.string.title_register));
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        // Toolbar back navigation pops the fragment back stack rather than finishing the activity.
        getFragmentManager().popBackStack();
    }


    public static RegisterFragment newInstance(PersonRecord registerBody) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(args);
        return fragment;
    }

    private void markFirstTimeLogin() {
        SharedPreferences sharedPreferences = getBaseActivity().getSharedPreferences(getString(R.string.unremove_prefs_name),
                Context.MODE_PRIVATE);
        // Writes true only when the key is absent, so a value stored earlier, true or false, is
        // kept.
        if (!sharedPreferences.contains("IS_LOGIN_FIRST_TIME")) {
            sharedPreferences.edit().
                    putBoolean(
                            "IS_LOGIN_FIRST_TIME",
                            true)
                    .apply();
        }
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the presenter
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step6;
    }

    @Override
    public RegisterPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs this view before any of its callbacks reach getView.
        presenter.setView(this);
        if (getArguments() != null) {
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void showError(Throwable e) {
        // Network errors get a message built by the base activity from the ANError; any other
        // throwable shows its own message.
        if (e instanceof ANError) {
            String message = getBaseActivity().getErrorMessage((ANError) e);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(e.getMessage());
        }
    }

    @Override
    public void submit() {
        // The order matters: email and phone from the form are copied in first, and then the
        // completed record is sent.
        registerBody = presenter.fillRegisterBody(registerBody);
        presenter.registerAccount(registerBody);
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void openPinCode() {
        markFirstTimeLogin();
        Intent intent = new Intent(getBaseActivity(), PinCodeActivity.class);
        intent.putExtra("isFromRegister", true);
        // These flags clear the existing task, so Back from the PIN screen cannot return to
        // registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "RegisterContact", null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is fetched here rather than in onCreate because the view exists only from
        // onViewCreated on.
        binding = getBinding();
        binding.setViewModel(presenter);
        setupToolbar();
    }
}
