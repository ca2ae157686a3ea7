/*
 * Birth-date step of registration: three spinners for day, month and Buddhist-Era year sit in a
 * layout bound to the injected presenter, which validates them and submits the record passed in
 * the arguments. The presenter calls back through the BirthDateView methods. submitRegistration
 * fills in the date and starts the verification call, and the outcome picks one of two navigate
 * methods. Each of those fills the date again, stores a value taken from the response and adds the
 * next registration screen on top. The presenter must be injected before onCreate, which registers
 * this fragment as its view.
 */
package app.register.birthdate;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.base.BaseFragment;
import app.databinding.SpinnerFormBinding;
import app.model2.PersonRecord;
import app.personalinfo.RegisterFragment;
import app.register2.RegisterStep5Fragment;
import th.or.galrilix.bhr.R;
import org.threeten.bp.LocalDate;

public class BirthDateFragment extends BaseFragment<SpinnerFormBinding, BirthDatePresenter> implements BirthDateView {

    public static final String TAG = BirthDateFragment.class.getSimpleName();

    private SpinnerFormBinding binding;

    /**
     * Package-private so BirthDateFragmentMembersInjector can assign it directly; onCreate and
     * createViewModel read it, so it must be set before either runs.
     */
    BirthDatePresenter presenter;

    /**
     * Record passed in through newInstance and restored in onCreate; fillBirthDate updates it, and
     * the navigate methods hand it to the next fragment.
     */
    private PersonRecord registrationForm;
    private ArrayAdapter<String> dayAdapter;
    private ArrayAdapter<CharSequence> monthAdapter;
    private ArrayAdapter<String> yearAdapter;

    /**
     * The day list holds two label entries followed by zero-padded "01" to "31", 33 items in all,
     * so a selected day's position is one more than its number.
     */
    private void setupSpinners() {
        List<String> dayList = new ArrayList<>();
        dayList.add(getString(R.string.day));
        dayList.add(getString(R.string.default_spinner_text));
        for (int i = 1; i <= 31; i++)
            dayList.add(String.format(java.util.Locale.getDefault(), "%02d", i));

        dayAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, dayList);
        binding.spinnerFirst.setAdapter(dayAdapter);

        // Month labels come from months_arrays, but the submit and navigate methods index
        // months_values with the same position, so both arrays must keep the same length and
        // order.
        monthAdapter = ArrayAdapter.createFromResource(getBaseActivity(),
                R.array.months_arrays, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.spinnerSecond.setAdapter(monthAdapter);

        List<String> yearList = new ArrayList<>();

        // Years are listed in the Buddhist Era (Gregorian + 543), newest first
        int currentYear = LocalDate.now().getYear();
        int startYear = currentYear + 543;

        yearList.add(getString(R.string.year));
        // 140 entries that count down one year per step: with a current Gregorian year Y, the list
        // runs from Y+543 down to Y+404 after the year label at position 0.
        int limitYear = 140;
        for (int i = 1; i <= limitYear; i++) {
            yearList.add(String.valueOf(startYear));
            startYear -= 1;
        }

        yearAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, yearList);
        binding.spinnerThird.setAdapter(yearAdapter);
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }

        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        getFragmentManager().popBackStack();
    }

    /**
     * Stores the record under KEY_REGISTER_BODY, the same key onCreate reads, so it survives
     * re-creation of the fragment through the arguments bundle.
     */
    public static BirthDateFragment newInstance(PersonRecord registrationForm) {
        BirthDateFragment fragment = new BirthDateFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_REGISTER_BODY", registrationForm);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the injected presenter to the base class as its view model; the result is null if
     * injection has not yet happened.
     */
    @Override
    public BirthDatePresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        if (getArguments() != null)
            registrationForm = getArguments().getParcelable("KEY_REGISTER_BODY");
    }

    /**
     * ANError instances are turned into text by the activity's getErrorMessage; any other
     * throwable shows its raw message.
     */
    @Override
    public void showError(Throwable e) {
        if (e instanceof ANError) {
            String error = getBaseActivity().getErrorMessage((ANError) e);
            getBaseActivity().showInfoDialog(error);
        } else
            getBaseActivity().showInfoDialog(e.getMessage());
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    /**
     * Called by the presenter once validation passes: writes the date string into the record and
     * then starts the verification request with it.
     */
    @Override
    public void submitRegistration() {
        hideKeyboard();
        // Maps the month spinner position to its value string; for example, position 3 picks
        // months_values[3], which fillBirthDate appends after the Gregorian year.
        String[] mappingValues = getBaseActivity().getResources().getStringArray(R.array.months_values);
        String monthValue = mappingValues[binding.spinnerSecond.getSelectedItemPosition()];

        registrationForm = presenter.fillBirthDate(registrationForm, monthValue);
        presenter.submit(registrationForm);
    }

    /**
     * Called from the presenter's error path with the server's message, or an exception message,
     * possibly null. The date is recomputed from the current spinners, the month position is
     * stored as the level and the text as the nationality, and then RegisterFragment is added.
     */
    @Override
    public void navigateToNextStep(String laserCode) {
        hideKeyboard();

        String[] mappingValues = getBaseActivity().getResources().getStringArray(R.array.months_values);
        String monthValue = mappingValues[binding.spinnerSecond.getSelectedItemPosition()];

        registrationForm = presenter.fillBirthDate(registrationForm, monthValue);
        registrationForm.setLevel(binding.spinnerSecond.getSelectedItemPosition());
        registrationForm.setNationality(laserCode);

        // add instead of replace keeps this fragment underneath the next one, and addToBackStack
        // lets back navigation pop back to it.
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container,
                        RegisterFragment.newInstance(registrationForm),
                        RegisterFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Called on a positive verification: the transaction ID arrives as issueDate and is stored on
     * the record before RegisterStep5Fragment is added on top.
     */
    @Override
    public void navigateToAlternateStep(String issueDate) {
        hideKeyboard();

        String[] mappingValues = getBaseActivity().getResources().getStringArray(R.array.months_values);
        String monthValue = mappingValues[binding.spinnerSecond.getSelectedItemPosition()];

        registrationForm = presenter.fillBirthDate(registrationForm, monthValue);
        registrationForm.setLevel(binding.spinnerSecond.getSelectedItemPosition());
        registrationForm.setIssueDate(issueDate);

        getBaseActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container,
                        RegisterStep5Fragment.newInstance(registrationForm),
                        RegisterStep5Fragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = "RegisterDateOfBirth";
        getAnalytics().setCurrentScreen(getBaseActivity(), screenName, null);
    }

    /**
     * The binding must be fetched before setupToolbar and setupSpinners, since both read its
     * views; setViewModel exposes the presenter to the layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = getBinding();
        binding.setViewModel(presenter);

        setupToolbar();
        setupSpinners();
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step4;
    }
}
