/*
 * Shows the date-of-birth step: day, month and year spinners, a toolbar with back navigation, and
 * the view callbacks the presenter drives. The person record comes in through arguments, gets the
 * birth date from the presenter after a valid submit, and is sent to register. Depending on the
 * outcome the PIN screen opens in a fresh task, the next verification fragment is pushed with the
 * updated record, or a dialog shows. The presenter is injected, not built here.
 */
package app.verify.birthdate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.base.BaseFragment;
import app.databinding.SpinnerDetailBinding;
import app.model2.PersonRecord;
import org.threeten.bp.LocalDate;
import verify.VerifyFragment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

public class VerifyDateOfBirthFragment extends BaseFragment<SpinnerDetailBinding, VerifyDateOfBirthPresenter> implements VerifyDateOfBirthView {

    public static final String TAG = VerifyDateOfBirthFragment.class.getSimpleName();

    /**
     * Package-private so the injector can assign it; onCreate dereferences it, so injection must
     * come first.
     */
    VerifyDateOfBirthPresenter presenter;
    private ArrayAdapter<String> dayAdapter;
    private ArrayAdapter<CharSequence> monthAdapter;
    private ArrayAdapter<String> yearAdapter;
    private SpinnerDetailBinding binding;
    private PersonRecord registerBody;

    private void setupSpinners() {
        // Index 0 holds the day label, index 1 the default spinner text, then "01" to "31"
        // zero-padded, so position 2 is day 1.
        List<String> days = new ArrayList<>();
        days.add(getString(R.string.day));
        days.add(getString(R.string.default_spinner_text));
        for (int i = 1; i <= 31; i++) {
            days.add(String.format(Locale.getDefault(), "%02d", i));
        }
        dayAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, days);
        binding.spinnerFirst.setAdapter(dayAdapter);

        // Month positions must line up with the months_values array indexed in the submit
        // callbacks.
        monthAdapter = ArrayAdapter.createFromResource(getBaseActivity(), R.array.months_arrays, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.spinnerSecond.setAdapter(monthAdapter);

        // Years are listed in the Buddhist era, newest first
        List<String> years = new ArrayList<>();
        // With Gregorian year Y, the list after the year label at index 0 runs from Y+543 down to
        // Y+404, 140 entries.
        int currentYear = LocalDate.now().getYear() + 543;
        years.add(getString(R.string.year));
        for (int i = 1; i <= 140; i++) {
            years.add(String.valueOf(currentYear));
            currentYear--;
        }

        yearAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, years);
        binding.spinnerThird.setAdapter(yearAdapter);
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar2.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify));
        }

        binding.toolbar2.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        // Back pops the top entry of the fragment manager's back stack rather than finishing the
        // activity.
        getFragmentManager().popBackStack();
    }

    public static VerifyDateOfBirthFragment newInstance(PersonRecord registerBody) {
        VerifyDateOfBirthFragment fragment = new VerifyDateOfBirthFragment();

        Bundle args = new Bundle();
        args.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(args);

        return fragment;
    }

    private void markFirstLogin() {
        SharedPreferences prefs = getBaseActivity().getSharedPreferences(getString(R.string.unremove_prefs_name), Context.MODE_PRIVATE);
        // Writes only when the key is absent, so an existing value, true or false, is left as it
        // is.
        if (!prefs.contains("IS_LOGIN_FIRST_TIME")) {
            prefs.edit().putBoolean("IS_LOGIN_FIRST_TIME", true).apply();
        }
    }

    @Override
    public VerifyDateOfBirthPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.setView(this);

        if (getArguments() != null) {
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Network errors get their text from the activity's error mapping; other throwables show
        // their own message.
        if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            String msg = getBaseActivity().getErrorMessage(error);
            getBaseActivity().showInfoDialog(msg);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void onSubmitSuccess() {
        hideKeyboard();

        String[] arrayMonthValue = getBaseActivity().getResources().getStringArray(R.array.months_values);
        // The selected month position indexes months_values to get the month value stored in the
        // date.
        String month = arrayMonthValue[binding.spinnerSecond.getSelectedItemPosition()];

        // The presenter writes the date into the record and returns it, and the record then goes
        // to the registration request.
        registerBody = presenter.applyBirthDate(registerBody, month);
        presenter.register(registerBody);
    }

    @Override
    public void showNextStep(String message) {
        hideKeyboard();

        String[] arrayMonthValue = getBaseActivity().getResources().getStringArray(R.array.months_values);
        String month = arrayMonthValue[binding.spinnerSecond.getSelectedItemPosition()];

        registerBody = presenter.applyBirthDate(registerBody, month);
        // Reached when registration fails: the record gets the birth date, the month position as
        // level and the failure message as nationality before moving on.
        registerBody.setLevel(binding.spinnerSecond.getSelectedItemPosition());
        registerBody.setNationality(message);

        // add with addToBackStack keeps this fragment underneath, so back returns here.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, VerifyFragment.newInstance(registerBody), VerifyFragment.TAG)
                .addToBackStack(null).commit();
    }

    @Override
    public void openPinCode() {
        markFirstLogin();
        Intent pinIntent = new Intent(getBaseActivity(), PinCodeActivity.class);
        pinIntent.putExtra("isFromRegister", true);
        // NEW_TASK with CLEAR_TASK replaces the current task, so back from the PIN screen cannot
        // return to this flow.
        pinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(pinIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "VerifyDateOfBirth", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar and spinner setup below read binding, so it must be assigned first.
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
        return R.layout.fragment_verify_step4;
    }
}
