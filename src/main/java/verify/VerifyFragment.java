/*
 * Runs the retry screen for identity verification. The form is bound to a VerifyPresenter and
 * pre-filled from a PersonRecord passed in the fragment arguments. onCreate registers the fragment
 * as the presenter's view and reads the record. onViewCreated sets up the prefix spinner, the day,
 * month and year spinners and the three laser-code inputs, then has the presenter load the form.
 * The laser-code inputs hold 3, 7 and 2 characters, matching the presenter's split, and a watcher
 * moves focus forward when a field fills and back when it empties. The presenter later calls back
 * through VerifyView to show dialogs, submit the edited record or open the PIN screen.
 */
package verify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.base.BaseFragment;
import org.threeten.bp.LocalDate;
import app.databinding.FormBinding5;
import app.model2.PersonRecord;
import app.util.CommonUtils;
import app.verifymobile.ContactBottomSheet;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

public class VerifyFragment extends BaseFragment<FormBinding5, VerifyPresenter> implements VerifyView
{
    public static final String TAG = VerifyFragment.class.getSimpleName();

    /**
     * This field is set by injection before onCreate, which calls setView on it right away.
     */
    @Inject
    VerifyPresenter presenter;
    private FormBinding5 binding;
    /**
     * Holds the last confirmed prefix. The spinner is reset to it whenever the custom-prefix
     * dialog closes.
     */
    private String selectedPrefix;
    private PersonRecord registerBody;
    private ArrayAdapter<String> dayAdapter;

    private ArrayAdapter<CharSequence> monthAdapter;
    private ArrayAdapter<String> yearAdapter;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_verify_step_retry;
    }

    @Override
    public int getVariableId()
    {
        return 62;
    }

    @Override
    public VerifyPresenter createViewModel()
    {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view is registered first so that every later presenter callback has a target.
        presenter.setView(this);

        if (getArguments() != null) {
            // The record stays null when no arguments were given, and in that case the form is not
            // loaded in onViewCreated.
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void showError(Throwable throwable)
    {
        // Network errors are turned into text by the activity's mapper; any other error shows its
        // raw message.
        if (throwable instanceof ANError) {
            ANError anError = (ANError)throwable;
            String message = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(message);
        }
        else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showMessage(String message)
    {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void navigateToVerifyCitizen()
    {
        showGoToLoginDialog("verify_citizen");
    }

    @Override
    public void submitRegistration()
    {
        hideKeyboard();
        // The month spinner's position picks the entry at the same index in months_values, so
        // months_arrays and months_values must be in the same order. For example, position 3
        // selects months_values[3]. The selected string is then placed between the year and the
        // day in the date of birth.
        String resId = getBaseActivity().getResources().getStringArray(R.array.months_values)[binding.genderSpinner.getSelectedItemPosition()];

        // applyFormData writes the form into the same record and returns it, and that updated
        // record is then submitted.
        registerBody = presenter.applyFormData(registerBody, resId);
        presenter.submitForm(registerBody);
    }

    @Override
    public void navigateToPinCode()
    {
        // The first-login flag is written before the PIN screen starts.
        markFirstLoginDone();
        Intent intent = new Intent(getBaseActivity(), PinCodeActivity.class);
        intent.addFlags(67108864 | 268435456 | 32768);
        startActivity(intent);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "VerifyError", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        binding.setViewModel(presenter);

        setupToolbar();
        // The prefix spinner reads the record fetched in onCreate, so it needs no presenter state.
        setupPrefixSpinner();

        setupDateSpinners();

        setupContactButton();

        // Form data, and with it the presenter's focus listeners, exist only when a record was
        // passed in.
        if (registerBody != null) {
            presenter.loadFormData(registerBody, getBaseActivity());
        }

        setupLaserCodeFields();
    }

    private void setupContactButton()
    {
        // A single bottom sheet is created here and shown again on every click.
        final ContactBottomSheet dialog =
                ContactBottomSheet.newInstance("contact@helpdesk.example", "020000000");
        binding.formLayout.setOnClickListener(view -> showContactDialog(dialog, view));
    }

    private void setupDateSpinners()
    {
        String day = getString(R.string.day);
        String defaultSpinner = getString(R.string.default_spinner_text);

        // The first two entries are labels, followed by "01" to "31". Day d therefore sits at
        // position d + 1, for example "01" at position 2.
        List<String> dayList = new ArrayList<>();
        dayList.add(day);
        dayList.add(defaultSpinner);

        for (int i = 1; i <= 31; i++) {
            dayList.add(String.format(Locale.getDefault(), "%02d", i));
        }

        dayAdapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.item_spinner, dayList);
        binding.titleSpinner.setAdapter(dayAdapter);

        monthAdapter = ArrayAdapter.createFromResource(
                getBaseActivity(), R.array.months_arrays, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.genderSpinner.setAdapter(monthAdapter);

        List<String> yearList = new ArrayList<>();
        // Buddhist era year
        int currentYear = LocalDate.now().getYear() + 543;
        String year = getString(R.string.year);
        yearList.add(year);
        // The list holds 140 years in descending order. If the current Gregorian year is Y, the
        // entries run from Y + 543 down to Y + 404, after a leading label.
        for (int i = 1; i <= 140; i++) {
            yearList.add(String.valueOf(currentYear));
            currentYear--;
        }
        yearAdapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.item_spinner, yearList);
        binding.provinceSpinner.setAdapter(yearAdapter);
    }

    private void setupLaserCodeFields()
    {
        // All three inputs share one watcher class, which chooses its behaviour from the watched
        // view's id.
        binding.birthDayInput.addTextChangedListener(new LaserCodeWatcher(
                binding.birthDayInput));
        binding.birthMonthInput.addTextChangedListener(new LaserCodeWatcher(
                binding.birthMonthInput));
        binding.birthYearInput.addTextChangedListener(new LaserCodeWatcher(
                binding.birthYearInput));

        // On the second and third inputs, pressing delete in an empty field moves focus back to
        // the previous field, with the cursor at its end.
        binding.birthMonthInput.setOnKeyListener((view, i, keyEvent) -> handleLaserCode1Key(view, i, keyEvent));
        binding.birthYearInput.setOnKeyListener((view, i, keyEvent) -> handleLaserCode2Key(view, i, keyEvent));
    }

    private void setupPrefixSpinner()
    {
        String[] txt = getBaseActivity().getResources().getStringArray(R.array.prefix_array);
        final List<String> prefixList = new ArrayList<>(Arrays.asList(txt));
        final ArrayAdapter<String> prefixAdapter = new ArrayAdapter<String>(
                getBaseActivity(), R.layout.item_spinner, prefixList);

        prefixAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.prefixSpinner.setAdapter(prefixAdapter);
        if (registerBody != null) {
            // The stored prefix comes from the record's address line. If that value is not among
            // the standard prefixes, it is appended so that findSpinnerPosition can select it.
            selectedPrefix = registerBody.getAddressLine();

            if (!prefixList.contains(selectedPrefix)) {
                prefixList.add(selectedPrefix);
                prefixAdapter.notifyDataSetChanged();
            }
            binding.prefixSpinner.setSelection(CommonUtils.findSpinnerPosition(
                    binding.prefixSpinner, selectedPrefix));
        }
        binding.prefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                // Position 5 is not stored as a prefix. Selecting it opens a dialog where the user
                // types a prefix of their own.
                if (position == 5) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getBaseActivity());
                    View addPrefixView = View.inflate(getBaseActivity(), R.layout.dialog_add_prefix, null);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setView(addPrefixView);
                    final EditText prefixEditText = addPrefixView.findViewById(R.id.txt_prefix);
                    alertBuilder.setPositiveButton(getText(R.string.ok), (dialog, which) ->
                            addPrefix(prefixEditText, prefixAdapter, prefixList, dialog, which));
                    // Every dismissal, including a cancel, puts the spinner back on
                    // selectedPrefix, so the spinner never stays on position 5.
                    alertBuilder.setOnDismissListener(dialog -> restoreSelection(dialog));
                    alertBuilder.show();
                }
                else {
                    selectedPrefix = binding.prefixSpinner.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }

            private void addPrefix(EditText prefixEditText,
                                   ArrayAdapter<String> prefixAdapter,
                                   List<String> prefixList,
                                   DialogInterface dialog,
                                   int which)
            {
                // The input is trimmed. A blank entry leaves selectedPrefix unchanged and is not
                // added to the list.
                String prefix = prefixEditText.getText().toString().trim();

                if (!TextUtils.isEmpty(prefix)) {
                    selectedPrefix = prefix;
                    // At most one entry is kept past index 5. For example, with 7 items, the item
                    // at index 6 is removed before the new one is appended, which leaves 7.
                    if (prefixAdapter.getCount() > 6) {
                        prefixAdapter.remove((prefixAdapter.getItem(6)));
                    }
                    prefixList.add(selectedPrefix);
                    prefixAdapter.notifyDataSetChanged();
                }

                // The selection is set even for a blank entry, which falls back to the previous
                // prefix.
                VerifyFragment.this.binding.prefixSpinner.setSelection(CommonUtils.findSpinnerPosition(
                        VerifyFragment.this.binding.prefixSpinner, selectedPrefix));
                dialog.dismiss();
            }

            private void restoreSelection(DialogInterface dialog)
            {
                VerifyFragment.this.binding.prefixSpinner.setSelection(CommonUtils.findSpinnerPosition(
                        VerifyFragment.this.binding.prefixSpinner, selectedPrefix));
            }
        });
    }

    private void setupToolbar()
    {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);

        // The title is set only when the activity actually has an action bar after
        // setSupportActionBar.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify));
        }
    }

    private void showContactDialog(ContactBottomSheet dialog, View v)
    {
        dialog.show(getBaseActivity().getSupportFragmentManager(),
                null);

    }

    private boolean handleLaserCode1Key(View v, int keyCode, KeyEvent event)
    {
        EditText editText = (EditText) v;
        // This is attached to birthMonthInput. Returning false lets the delete key continue to be
        // handled normally.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editText.getText().toString().length() == 0) {
                binding.birthDayInput.setSelection(binding.birthDayInput.getText().toString()
                                                  .length());
                binding.birthDayInput.requestFocus();
            }
        }
        return false;
    }

    private boolean handleLaserCode2Key(View v, int keyCode, KeyEvent event)
    {
        EditText editText = (EditText) v;
        // This is the same back-step as handleLaserCode1Key, attached to birthYearInput, and it
        // moves to birthMonthInput.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editText.getText().toString().length() == 0) {
                binding.birthMonthInput.setSelection(binding.birthMonthInput.getText().toString()
                                                  .length());
                binding.birthMonthInput.requestFocus();
            }
        }
        return false;
    }

    public static VerifyFragment newInstance(PersonRecord registerBody)
    {
        VerifyFragment fragment = new VerifyFragment();
        Bundle args = new Bundle();
        // onCreate reads the record back from the arguments under this same key.
        args.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(args);
        return fragment;
    }

    private void markFirstLoginDone()
    {
        SharedPreferences prefs = getBaseActivity().getSharedPreferences(getString(R.string.unremove_prefs_name), Context.MODE_PRIVATE);

        // The flag is written only once, so any value already stored, true or false, is kept.
        if (!prefs.contains("IS_LOGIN_FIRST_TIME")) {
            prefs.edit().putBoolean("IS_LOGIN_FIRST_TIME", true).apply();
        }
    }

    @Override
    public void focusLaserCode()
    {
        hideKeyboard();
        // Focus is cleared before it is requested again, so focus is regained even if the field
        // already had it.
        binding.birthDayInput.clearFocus();
        binding.birthDayInput.requestFocus();
    }

    /**
     * A watcher for one laser-code input. The lengths 3 and 7 match the presenter's split of the
     * code into parts of 3, 7 and 2 characters. The watcher acts on birthDayInput, birthMonthInput
     * and birthYearInput according to the watched view's id.
     */
    private class LaserCodeWatcher implements TextWatcher
    {
        private View watchedView;
        private int firstCodeLength = 3;
        private int secondCodeLength = 7;

        private LaserCodeWatcher(View view)
        {
            watchedView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
            String text = ((EditText) watchedView).getText().toString();
            switch (watchedView.getId()) {
                case R.id.et_lasercode1:
                    // A field already longer than its limit before an edit sends focus to the next
                    // input.
                    if (text.length() > firstCodeLength) {
                        binding.birthMonthInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > secondCodeLength) {
                        binding.birthYearInput.requestFocus();
                    }
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            String text = ((EditText) watchedView).getText().toString();
            switch (watchedView.getId()) {
                case R.id.et_lasercode1:

                    if (text.length() > firstCodeLength) {
                        // Text longer than 3 characters is cut to its first 3, for example "ABCD"
                        // becomes "ABC". That setText fires the watcher again, this time with
                        // length 3, so the truncation does not repeat, and afterTextChanged then
                        // moves focus forward.
                        binding.birthDayInput.setText(charSequence
                                                    .subSequence(0, firstCodeLength));
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > secondCodeLength) {
                        binding.birthMonthInput
                                .setText(charSequence.subSequence(0, secondCodeLength));
                    }
                    break;

            }
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            String text = editable.toString();
            switch (watchedView.getId()) {
                case R.id.et_lasercode1:
                    // A length of 1 switches to a text keyboard and a length of 2 switches to a
                    // numeric one.
                    if (text.length() == 2) {
                        binding.birthDayInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    else if (text.length() == 1) {
                        binding.birthDayInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (text.length() == firstCodeLength) {
                        binding.birthMonthInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() == secondCodeLength) {
                        binding.birthYearInput.requestFocus();
                    }
                    else if (text.length() == 0) {
                        binding.birthDayInput.setSelection(binding.birthDayInput.getText().toString()
                                                         .length());
                        binding.birthDayInput.requestFocus();
                    }

                    break;
                case R.id.et_lasercode3:
                    // Emptying the third field returns focus to the second, with the cursor at its
                    // end.
                    if (text.length() == 0) {
                        binding.birthMonthInput.setSelection(binding.birthMonthInput.getText().toString()
                                                         .length());
                        binding.birthMonthInput.requestFocus();
                    }
                    break;
            }
        }
    }
}
