/*
 * Shows a screen for a citizen ID that is already in use, with a horizontal list of the apps tied
 * to it and actions for a forgotten password and for contact. newInstance stores the ID in the
 * arguments, and onCreate reads it back and registers this fragment as the presenter's view.
 * onViewCreated binds the presenter to the layout, asks it to load apps for the ID, wires the
 * click listeners and observes the presenter's app list, which showApps turns into an adapter.
 * Failed loads come back through showError. The presenter field must be injected before onCreate,
 * because onCreate calls it directly.
 */
package app.duplicate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;

import java.util.List;

import app.databinding.LoginFormBinding2;
import app.base.BaseFragment;
import registration.RegisterStep1Fragment;
import app.util.CommonUtils;
import app.verifycitizen.VerifyCitizenIdFragment;
import app.verifymobile.ContactBottomSheet;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.forgetpassword.base.ForgetPasswordActivity;

public class DuplicateCitizenIdFragment extends BaseFragment<LoginFormBinding2, DuplicateCitizenIdPresenter> implements ErrorView {

    public static final String TAG = DuplicateCitizenIdFragment.class.getSimpleName();

    /**
     * Set by DuplicateCitizenIdFragment_MembersInjector, and also returned from createViewModel.
     */
    DuplicateCitizenIdPresenter presenter;
    /**
     * Created once per view in setupContactButton and reused on every tap.
     */
    private ContactBottomSheet contactDialog;

    private LoginFormBinding2 binding3;
    private String citizenId;

    private void setupContactButton() {
        contactDialog = ContactBottomSheet.newInstance("contact@agency.example",
                "020000000");
        // The whole root layout opens the contact sheet, not a single button.
        binding3.rootLayout.setOnClickListener(this::onContactClicked);
    }

    private void onContactClicked(View view) {
        // Ignores a second tap while the sheet is already showing, which would otherwise try to
        // add the same fragment twice.
        if (contactDialog.isAdded()) {
            return;
        }
        contactDialog.showNow(getBaseActivity().getSupportFragmentManager(), null);
    }

    private void onForgetPasswordClicked(View view) {
        startActivity(new Intent(getBaseActivity(), ForgetPasswordActivity.class));
    }

    /**
     * Runs for each new value of the presenter's app list and builds a fresh adapter every time
     * instead of updating the old one.
     */
    private void showApps(List apps) {
        AppListAdapter adapter = new AppListAdapter(apps);
        binding3.recyclerView.setAdapter(adapter);
        binding3.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false));
    }

    public static DuplicateCitizenIdFragment newInstance(String citizenId) {
        DuplicateCitizenIdFragment fragment = new DuplicateCitizenIdFragment();
        Bundle args = new Bundle();
        // onCreate reads the ID back under this same key, so both places must use the same string.
        args.putString("CITIZEN_ID", citizenId);
        fragment.setArguments(args);
        return fragment;
    }


    private void observeApps() {
        // The view is the lifecycle owner, so this observer stays registered for the
        // view's lifetime, not the activity's.
        presenter.getApps().observe(getViewLifecycleOwner(), this::showApps);
    }

    @Override
    public DuplicateCitizenIdPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        if (getArguments() != null) {
            // citizenId stays null when no arguments were set, and loadApps then receives null.
            citizenId = getArguments().getString("CITIZEN_ID");
        }

    }

    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ANError) {
            // Network errors get their text from the activity's own lookup; any other throwable
            // shows its raw message, which may be null.
            String errorMsg = getBaseActivity().getErrorMessage((ANError) throwable);
            getBaseActivity().showInfoDialog(errorMsg);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showDialog() {
        // Despite its name, showDialog opens the login activity.
        CommonUtils.startLoginActivity(getBaseActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment tag tells which flow opened this screen
        if (getTag().equals(VerifyCitizenIdFragment.TAG)) {
            // A tag that matches neither flow falls through both branches and records no screen
            // name.
            getAnalytics().setCurrentScreen(getBaseActivity(), "PelreLioIdDuplicate", null);
        } else if (getTag().equals(RegisterStep1Fragment.TAG)) {
            getAnalytics().setCurrentScreen(getBaseActivity(), "RegisterCitizenIdDuplicate", null);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding3 must be assigned here before setupContactButton and showApps use it.
        binding3 = getBinding();

        binding3.setViewModel(presenter);

        // The load starts before observeApps registers, but LiveData hands its latest value to an
        // observer when it attaches, so an early result still reaches showApps.
        presenter.loadApps(citizenId);

        binding3.forgotPasswordText.setOnClickListener(this::onForgetPasswordClicked);
        setupContactButton();

        observeApps();
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_duplicate;
    }

}
