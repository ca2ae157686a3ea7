/*
 * Shows the date-of-birth step that comes before the verifyLaserCode call: three spinners for day,
 * month and Buddhist-era year, plus routing of the server outcome to the next screen. The injected
 * presenter is bound as the layout's model in onViewCreated. When the presenter's
 * validateAndSubmit passes, it calls back submitBirthDate here. That method looks up the month
 * value, has the presenter write the date into the carried PersonalInfoRequest, and starts the
 * request. The presenter then calls navigateToResult on success or navigateToRetry on failure, and
 * the request is handed on to the retry screen.
 */
package forgetlasercode.dateofbirth;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import app.base.BaseFragment;
import app.databinding.PaymentFormBindingBase;
import app.model.PersonalInfoRequest;
import app.model.TransactionToken;
import forgetlasercode.RetryFragment;
import resetpassword.ResetPasswordFragment;
import th.or.galrilix.bhr.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ForgetLaserCodeDateOfBirthFragment extends BaseFragment<PaymentFormBindingBase, ForgetLaserCodeDateOfBirthPresenter> implements ForgetLaserCodeDateOfBirthView {

    public static final String TAG = forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthFragment.class.getSimpleName();

    private static final String KEY_CHANGE_VIA_LASER_CODE = "KEY_CHANGE_VIA_LASER_CODE";

    /**
     * Package-private so PresenterInjector can assign it; it must be set before onCreate, which
     * calls setView on it.
     */
    ForgetLaserCodeDateOfBirthPresenter presenter;
    private PaymentFormBindingBase binding;
    /**
     * Request read from the arguments, updated with the birth date in submitBirthDate, and passed
     * on to the retry screen.
     */
    private PersonalInfoRequest changeRequest;
    private ArrayAdapter<CharSequence> monthAdapter;
    private ArrayAdapter<String> dayAdapter;
    private ArrayAdapter<String> yearAdapter;

    private void setupSpinners() {
        List<String> days = new ArrayList<>();
        // Position 0 is the day label and position 1 the default spinner text, so the real days 01
        // to 31 occupy positions 2 to 32.
        days.add(getString(R.string.day));
        days.add(getString(R.string.default_spinner_text));
        for (int i = 1; i <= 31; i++) {
            // Zero-padded to two digits, so 7 becomes 07.
            days.add(String.format(Locale.getDefault(), "%02d", i));
        }
        dayAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, days);
        binding.spinner.setAdapter(dayAdapter);

        // Month labels come from months_arrays, but submitBirthDate indexes months_values with the
        // selected position, so both arrays must list months in the same order and length.
        monthAdapter = ArrayAdapter.createFromResource(getBaseActivity(),
                R.array.months_arrays, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.spinner1.setAdapter(monthAdapter);

        List<String> years = new ArrayList<>();
        // Years are listed in the Thai Buddhist era (Gregorian + 543)
        int yearToRemove = org.threeten.bp.LocalDate.now().getYear() + 543;

        years.add(getString(R.string.year));
        // Adds 140 entries counting down after the label at position 0: with current Gregorian
        // year Y, the list runs from Y+543 down to Y+404.
        for (int i = 1; i <= 140; i++) {
            years.add(String.valueOf(yearToRemove));
            yearToRemove--;
        }
        yearAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, years);
        binding.spinner2.setAdapter(yearAdapter);
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Fills the title resource's two placeholders with 4 and 5.
            getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n), 4, 5));
        }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void onNavigationClick(View v) {
        getFragmentManager().popBackStack();
    }

    /**
     * Carries the request in the arguments Bundle so it survives fragment recreation; onCreate
     * reads it back under the same key.
     */
    public static ForgetLaserCodeDateOfBirthFragment newInstance(PersonalInfoRequest changeRequest) {
        forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthFragment fragment = new forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_CHANGE_VIA_LASER_CODE, changeRequest);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public ForgetLaserCodeDateOfBirthPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the presenter's view before any callback can reach it; this
        // relies on injection having already set presenter.
        presenter.setView(this);

        // newInstance always sets arguments; the request must be present by the time
        // submitBirthDate passes it to applyBirthDate.
        if (getArguments() != null) {
            changeRequest = getArguments().getParcelable(KEY_CHANGE_VIA_LASER_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetViaLaserDateOfBirth", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be fetched before the toolbar and spinner setup, which both read it.
        binding = getBinding();
        binding.setModel(presenter);

        setupToolbar();
        setupSpinners();
    }

    @Override
    public int getVariableId() {
        return 50;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_lasercode_step4;
    }

    @Override
    public void showError(String msg) {
        getBaseActivity().showInfoDialog(msg);
    }

    @Override
    public void hideLoading() {
        // Here hiding loading only hides the keyboard; the presenter calls it before validating.
        hideKeyboard();
    }

    @Override
    public void navigateToResult(TransactionToken response) {
        hideKeyboard();
        // Adds the reset-password screen on top with the transaction id and token, without a
        // back-stack entry.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container,
                        ResetPasswordFragment.newInstance(response.getTransactionId(), response.getToken()),
                        ResetPasswordFragment.TAG).commit();
    }

    @Override
    public void navigateToRetry(String msg) {
        hideKeyboard();
        // Replaces the current screen with the retry screen, passing the request and the server
        // message, which may be null.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        RetryFragment.newInstance(changeRequest, msg),
                        RetryFragment.TAG).commit();
    }

    @Override
    public void submitBirthDate() {
        hideKeyboard();
        String[] monthValues = getBaseActivity().getResources().getStringArray(R.array.months_values);
        // Only the month comes from the spinner here; day and year are read from the model inside
        // applyBirthDate.
        String selectedMonth = monthValues[binding.spinner1.getSelectedItemPosition()];
        // Keeps the returned request so a later retry receives the version with the date set.
        changeRequest = presenter.applyBirthDate(changeRequest, selectedMonth);
        presenter.requestLaserCodeChange(changeRequest);
    }
}
