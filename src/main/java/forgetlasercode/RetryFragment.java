/*
 * Shows the retry step of laser-code verification, prefilled from the PersonalInfoRequest passed
 * in its arguments, and routes user actions through RetryPresenter. onCreate hands the arguments
 * to the presenter, which builds the form. onViewCreated binds the presenter and sets up the
 * toolbar, contact button, date and prefix spinners and the three laser-code inputs. When the
 * presenter's submit passes validation it calls onSubmitRequested, which lets the presenter fill
 * and send the request. A successful response ends in showResult, which swaps in the
 * reset-password screen.
 */
package forgetlasercode;

import android.content.DialogInterface;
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

import app.base.BaseFragment;
import app.databinding.ProfileFormBinding2;
import app.model.PersonalInfoRequest;
import app.model.TransactionToken;
import app.util.CommonUtils;
import app.verifymobile.ContactBottomSheet;
import resetpassword.ResetPasswordFragment;
import th.or.galrilix.bhr.R;

public class RetryFragment extends BaseFragment<ProfileFormBinding2, RetryPresenter> implements RetryView {

    public static final String TAG = RetryFragment.class.getSimpleName();

    /**
     * Assigned by RetryMembersInjector, which must run before onCreate because onCreate calls
     * setView and initialize on it.
     */
    RetryPresenter presenter;

    /**
     * The request object is shared across the flow: it is read from the arguments, mutated by
     * fillRequest and sent by requestVerification.
     */
    private PersonalInfoRequest changeData;
    private ProfileFormBinding2 binding19;
    /**
     * The last chosen or custom prefix; the spinner is reselected to it after the custom-prefix
     * dialog closes.
     */
    private String prefix;
    private String message;

    /**
     * Create the fragment through this method, because onCreate passes the stored request to
     * presenter.initialize, which dereferences it.
     */
    public static RetryFragment newInstance(PersonalInfoRequest personalInfoRequest, String message) {
        RetryFragment fragment = new RetryFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_CHANGE_VIA_LASER_CODE", personalInfoRequest);
        args.putString("MESSAGE", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RetryPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onSubmitRequested() {
        hideKeyboard();
        // months_values is indexed by spinnerThree's position, so it must match months_arrays,
        // which the spinner displays, in order and length. The value at that index, not the label,
        // goes into the request.
        String monthSelected = getBaseActivity().getResources().getStringArray(R.array.months_values)[binding19.spinnerThree.getSelectedItemPosition()];
        changeData = presenter.fillRequest(changeData, monthSelected);
        presenter.requestVerification(changeData);
    }

    @Override
    public void showResult(TransactionToken transactionToken) {
        hideKeyboard();
        // Uses replace, not add, so this screen leaves the container; the transaction id and token
        // are handed to the next step.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ResetPasswordFragment.newInstance(transactionToken.getTransactionId(), transactionToken.getToken()), ResetPasswordFragment.TAG)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is registered first so that the presenter's later callbacks have a target.
        presenter.setView(this);
        if (getArguments() != null) {
            changeData = getArguments().getParcelable("KEY_CHANGE_VIA_LASER_CODE");
            this.message = getArguments().getString("MESSAGE");
        }
        presenter.initialize(changeData, message);
    }

    @Override
    public void showError(Throwable throwable) {
        // Network errors go through the activity's ANError message mapping; any other throwable
        // shows its raw message.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            String errorMessage = getBaseActivity().getErrorMessage(anError);
            getBaseActivity().showInfoDialog(errorMessage);
        } else {
            getBaseActivity().showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void navigateToForgetPassword() {
        showGoToLoginDialog("forget_password");
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetViaLaserError", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding19 = getBinding();
        binding19.setViewModel(presenter);
        setupToolbar();

        setupContactButton();
        setupDateSpinners();
        setupPrefixSpinner();
        setupLaserCodeInputs();
    }

    private void setupDateSpinners() {
        // The date of birth is read as digits with the year at 0–4 and the day at 6–8; for example
        // "19900315" gives year "1990" and day "15".
        String dateOfBirth = changeData.getDateOfBirth();
        String year = dateOfBirth.substring(0, 4);
        // Shifts the year by 543, so "1990" becomes "2533", the form the year spinner lists.
        year = String.valueOf(Integer.valueOf(year) + 543);
        String day = dateOfBirth.substring(6, 8);
        List<String> daysList = new ArrayList<>();
        // Two leading entries come before "01" to "31", so day "15" sits at position 16.
        daysList.add(getString(R.string.day));
        daysList.add(getString(R.string.default_spinner_text));
        for (int i = 1; i <= 31; i++) {
            // Zero-padded with %02d so that entries such as "05" match the two-digit day taken
            // from the date of birth.
            daysList.add(String.format(Locale.getDefault(), "%02d", i));
        }
        ArrayAdapter<String> daysAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, daysList);
        binding19.spinnerTwo.setAdapter(daysAdapter);
        binding19.spinnerTwo.setSelection(CommonUtils.findSpinnerPosition(binding19.spinnerTwo, day));
        ArrayAdapter<CharSequence> month_adapter = ArrayAdapter.createFromResource(getBaseActivity(), R.array.months_arrays,
                R.layout.item_spinner);
        month_adapter.setDropDownViewResource(R.layout.item_spinner);
        binding19.spinnerThree.setAdapter(month_adapter);
        List<String> years = new ArrayList<>();
        // The list holds a placeholder, then 140 years counting down; if the current year is Y the
        // entries run from Y+543 to Y+404.
        int currentInternationalYear = org.threeten.bp.LocalDate.now().getYear();
        int currentYear = currentInternationalYear + 543;
        years.add(getString(R.string.year));
        for (int i = 1; i <= 140; i++) {
            years.add(String.valueOf(currentYear));
            currentYear --;
        }
        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, years);
        binding19.spinnerFour.setAdapter(yearsAdapter);
        binding19.spinnerFour.setSelection(CommonUtils.findSpinnerPosition(binding19.spinnerFour, year));
    }

    private void setupContactButton() {
        ContactBottomSheet contactBottomSheet = ContactBottomSheet.newInstance("contact@helpdesk.example", "020000000");
        // A tap anywhere on formLayout opens the contact bottom sheet.
        binding19.formLayout.setOnClickListener(view -> callContactNumber(contactBottomSheet, view));
    }

    private void setupLaserCodeInputs() {
        // Each watcher is given the field it watches, because TextWatcher callbacks do not say
        // which view fired.
        binding19.emailInput.addTextChangedListener(new LaserCodeTextWatcher(binding19.emailInput));
        binding19.idCardInput.addTextChangedListener(new LaserCodeTextWatcher(binding19.idCardInput));
        binding19.birthDateInput.addTextChangedListener(new LaserCodeTextWatcher(binding19.birthDateInput));
        // Key listeners handle delete on a field that is already empty; a text watcher never fires
        // there because the text does not change.
        binding19.idCardInput.setOnKeyListener((view, keyCode, event) -> handleBackspaceOnSecond(view, keyCode, event));

        binding19.birthDateInput.setOnKeyListener((view, keyCode, event) -> handleBackspaceOnThird(view, keyCode, event));
    }

    /**
     * Returns false so that the key event still reaches the default handling.
     */
    private boolean handleBackspaceOnSecond(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText) view;
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (editText.getText().toString().length() == 0)) {
            // The cursor moves to the end before focus, so the next delete removes the last
            // character of the previous part.
            binding19.emailInput.setSelection(binding19.emailInput.getText().toString().length());
            binding19.emailInput.requestFocus();
        }
        return false;
    }

    private boolean handleBackspaceOnThird(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText) view;
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (editText.getText().toString().length() == 0)) {
            binding19.idCardInput.setSelection(binding19.idCardInput.getText().toString().length());
            binding19.idCardInput.requestFocus();
        }
        return false;
    }

    private void setupPrefixSpinner() {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and the
        // adapter's remove and the add below need a resizable list. That same list backs the
        // adapter.
        List<String> prefixes = new ArrayList<>(Arrays.asList(getBaseActivity().getResources().getStringArray(R.array.prefix_array)));
        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, prefixes);
        prefixAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding19.spinnerOne.setAdapter(prefixAdapter);
        binding19.spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 5 opens a dialog for a custom prefix; any other position stores the
                // selected text directly.
                if (position == 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                    View dialogView = View.inflate(getBaseActivity(), R.layout.dialog_add_prefix, null);
                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    EditText prefixEditText = dialogView.findViewById(R.id.txt_prefix);
                    builder.setPositiveButton(getText(R.string.ok), (dialogInterface, i) -> addCustomPrefix(prefixEditText, prefixAdapter, prefixes, dialogInterface, i));
                    // The dismiss listener runs on every close, including a cancel, so the spinner
                    // always moves from position 5 back to the stored prefix.
                    builder.setOnDismissListener(dialogInterface -> restoreSelectedPrefix(dialogInterface));
                    builder.show();
                } else {
                    prefix = binding19.spinnerOne.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            private void addCustomPrefix(EditText prefix_txt,
                                         ArrayAdapter<String> prefixAdapter,
                                         List<String> prefixes, DialogInterface dialogInterface, int i) {
                String prefixValue = prefix_txt.getText().toString().trim();
                // Blank input leaves the prefix and the list unchanged, and the reselect below
                // returns to the previous choice.
                if (!TextUtils.isEmpty(prefixValue)) {
                    prefix = prefixValue;
                    // Keeps a single custom entry: any item at index 6 is removed before the new
                    // one is appended, so entering "X" and then "Y" leaves only "Y".
                    if (prefixAdapter.getCount() > 6) {
                        prefixAdapter.remove(prefixAdapter.getItem(6));
                    }
                    prefixes.add(prefix);
                    prefixAdapter.notifyDataSetChanged();
                }
                binding19.spinnerOne.setSelection(CommonUtils.findSpinnerPosition(binding19.spinnerOne, prefix));
                dialogInterface.dismiss();
            }

            private void restoreSelectedPrefix(DialogInterface dialogInterface) {
                binding19.spinnerOne.setSelection(CommonUtils.findSpinnerPosition(binding19.spinnerOne, prefix));
            }
        });
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding19.toolbarInclude.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            // Formats the title with step 4 of 5.
            getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n), 4, 5));
        }
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_lasercode_step_retry;
    }

    private void callContactNumber(ContactBottomSheet contactBottomSheet, View view) {
        contactBottomSheet.show(getBaseActivity().getSupportFragmentManager(), null);
    }

    /**
     * Caps the first two laser-code parts at 3 and 7 characters. It moves focus forward when a
     * part fills and back to the previous part when one is emptied.
     */
    private class LaserCodeTextWatcher implements TextWatcher {

        private View view;
        private int maxFirstLength = 3;
        private int maxSecondLength = 7;

        private LaserCodeTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before the edit is applied; if the field is already over its limit, focus jumps
            // to the next part.
            String text = ((EditText) view).getText().toString();
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    if (text.length() > maxFirstLength) {
                        binding19.idCardInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > maxSecondLength) {
                        binding19.birthDateInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode3:
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = ((EditText) view).getText().toString();
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    // Over-length text is cut to the limit through setText, which runs this
                    // watcher again with the shorter text; pasting "AB12" leaves "AB1".
                    if (text.length() > maxFirstLength) {
                        binding19.emailInput.setText(s.subSequence(0, maxFirstLength));
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > maxSecondLength) {
                        binding19.idCardInput.setText(s.subSequence(0, maxSecondLength));
                    }
                    break;
                case R.id.et_lasercode3:
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    // After two characters the keyboard becomes numeric, and it goes back to text
                    // at one character; typing "AB" switches to numbers for the third character.
                    if (text.length() == 2) {
                        binding19.emailInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (text.length() == 1) {
                        binding19.emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Exactly three characters fill the first part, so focus passes to the second.
                    if (text.length() == maxFirstLength) {
                        binding19.idCardInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    // A full second part (7 characters) moves focus on. Emptying it moves back to
                    // the first part with the cursor at its end.
                    if (text.length() == maxSecondLength) {
                        binding19.birthDateInput.requestFocus();
                    } else if (text.length() == 0) {
                        binding19.emailInput.setSelection(binding19.emailInput.getText().toString().length());
                        binding19.emailInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode3:
                    // Emptying the third part returns focus to the end of the second.
                    if (text.length() == 0) {
                        binding19.idCardInput.setSelection(binding19.idCardInput.getText().toString().length());
                        binding19.idCardInput.requestFocus();
                    }
                    break;
            }
        }
    }
}
