/*
 * Shows the registration retry form, fills it from a person record passed in its arguments, and
 * hands the entered data to RegisterPresenter for citizen-id verification. The presenter is
 * injected into its field before onCreate, which then attaches this fragment as the presenter's
 * view. onViewCreated binds the presenter to the layout, sets up the toolbar, the prefix and date
 * spinners and the three-part laser code fields, then has the presenter fill the form. When the
 * presenter reports success through openVerifyStep, the form is copied back into the record and
 * the next step fragment is added on the back stack.
 */
package app.personalinfo;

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
import org.threeten.bp.LocalDate;
import app.verifymobile.ContactBottomSheet;
import app.databinding.RegistrationFormBindingBase;
import app.model2.PersonRecord;
import app.register2.RegisterStep5Fragment;
import th.or.galrilix.bhr.R;
import app.util.CommonUtils;

/**
 * Implements RegisterView, so the presenter drives dialogs, submission and navigation through
 * these callbacks.
 */
public class RegisterFragment extends BaseFragment<RegistrationFormBindingBase, RegisterPresenter> implements RegisterView {

    public static final String TAG = RegisterFragment.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the record and onCreate reads it back.
     */
    private static final String KEY_REGISTER_BODY = "KEY_REGISTER_BODY";

    /**
     * Set by RegisterFragmentInjector and must be non-null before onCreate, which calls setView on
     * it; createViewModel hands the same object to the base class.
     */
    RegisterPresenter presenter;

    private RegistrationFormBindingBase binding10;
    /**
     * Record being edited: read from the arguments in onCreate, replaced by the result of
     * applyForm, and passed to the next step.
     */
    private PersonRecord registerBody;
    /**
     * Prefix chosen in the prefix spinner or typed in the custom-prefix dialog; both dialog
     * callbacks reselect it so the spinner shows it.
     */
    private String selectedPrefix;
    /**
     * Adapters for the year, day and month spinners, built in setupDateSpinners.
     */
    private ArrayAdapter<String> yearAdapter;
    private ArrayAdapter<String> dayAdapter;
    private ArrayAdapter<CharSequence> monthAdapter;

    public RegisterFragment () {}

    @Override
    public RegisterPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        // Without arguments registerBody stays null, and onViewCreated then skips filling the
        // form.
        if (getArguments() != null) {
            registerBody = getArguments().getParcelable(KEY_REGISTER_BODY);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Network errors get a message built by the activity from the ANError; any other throwable
        // shows its own message text.
        if (e instanceof ANError) {
            ANError error = (ANError) e;
            String errorMessage = getBaseActivity().getErrorMessage(error);
            getBaseActivity().showInfoDialog(errorMessage);
        } else {
            getBaseActivity().showInfoDialog(e.getMessage());
        }
    }

    @Override
    public void showMessage (String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void openRegisterStep () {
        showGoToLoginDialog("register");
    }

    @Override
    public void submitRegister() {
        // Called by the presenter once validation passes. The month spinner shows display names,
        // so its selected position indexes the parallel months_values array to get the value
        // written into the date; both arrays are read by the same index.
        hideKeyboard();

        String monthValues[] = getBaseActivity().getResources().getStringArray(R.array.months_values);
        int position = binding10.spinner1.getSelectedItemPosition();
        String month = monthValues[position];

        // The form is copied into the record before submitting, so the request carries what the
        // user last entered.
        registerBody = presenter.applyForm(registerBody, month);
        presenter.submit(registerBody);
    }

    @Override
    public void openVerifyStep (String transactionId) {
        hideKeyboard();

        // Repeats the form-to-record copy of submitRegister, then keeps the server's transaction
        // id in the record through setIssueDate before the record moves on.
        String monthValues[] = getBaseActivity().getResources().getStringArray(R.array.months_values);
        int position = binding10.spinner1.getSelectedItemPosition();
        String month = monthValues[position];

        registerBody = presenter.applyForm(registerBody, month);
        registerBody.setIssueDate(transactionId);

        // add rather than replace keeps this fragment underneath the next step, and addToBackStack
        // lets the back action return to it.
        getBaseActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, RegisterStep5Fragment.newInstance(registerBody), RegisterStep5Fragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics under the given name each time the fragment resumes.
        getAnalytics().setCurrentScreen(getBaseActivity(), "RegisterErrorVerify", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is stored before the setup helpers run, because all of them read binding10.
        binding10 = getBinding();
        binding10.setModel(presenter);

        setupToolbar();
        setupPrefixSpinner();
        setupDateSpinners();
        setupContactButton();

        // Without a record the presenter's form and its focus listeners are never created.
        if (registerBody != null) {
            presenter.fillForm(registerBody, getBaseActivity());
        }

        setupLaserCodeWatchers();
    }

    /**
     * The text watchers split the laser code over three fields and move focus forward; the key
     * listeners move focus backward when delete is pressed in an empty second or third field.
     */
    private void setupLaserCodeWatchers () {
        binding10.birthEdit.addTextChangedListener(new LaserCodeWatcher(binding10.birthEdit));
        binding10.laserEdit.addTextChangedListener(new LaserCodeWatcher(binding10.laserEdit));
        binding10.passportEdit.addTextChangedListener(new LaserCodeWatcher(binding10.passportEdit));

        binding10.laserEdit.setOnKeyListener((view, i, keyEvent) -> onLaserKeyBackToFirst(view, i, keyEvent));
        binding10.passportEdit.setOnKeyListener((view, i, keyEvent) -> onLaserKeyBackToSecond(view, i, keyEvent));
    }

    @Override
    public void resetLaserCodeFocus () {
        // Used when validation fails: clearing and then requesting focus on the container takes
        // focus off every input, so no laser code field keeps the cursor.
        hideKeyboard();
        binding10.container.clearFocus();
        binding10.container.requestFocus();
    }

    private void setupContactButton () {
        // The bottom sheet is created once here and shown each time the form container is tapped.
        ContactBottomSheet contactBottomSheet = ContactBottomSheet.newInstance("contact@helpdesk.example", "020000000");
        binding10.container.setOnClickListener(view -> showContactDialog(contactBottomSheet, view));
    }

    private void setupDateSpinners () {
        // Day list: a label at index 0, the default text at 1, then 01 to 31 zero-padded, so day n
        // sits at position n + 1 (day 7 at position 8).
        List<String> days = new ArrayList <>();
        days.add(getString(R.string.day));
        days.add(getString(R.string.default_spinner_text));

        for (int ii = 1; ii <= 31; ii++) {
            days.add(String.format(Locale.getDefault(), "%02d", ii));
        }

        dayAdapter = new ArrayAdapter <>(getBaseActivity(), R.layout.item_spinner, days);
        binding10.spinner.setAdapter(dayAdapter);

        // Month display names come from months_arrays; submitRegister reads months_values at the
        // same position.
        monthAdapter = ArrayAdapter.createFromResource(getBaseActivity(), R.array.months_arrays, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding10.spinner1.setAdapter(monthAdapter);

        List<String> years = new ArrayList <>();
        // Thai Buddhist-era year
        int currentYear = LocalDate.now().getYear() + 543;
        // Year list: a label at index 0, then 140 Buddhist-era years counting down, so position 1
        // is the current year and position 140 is 139 years earlier.
        years.add(getString(R.string.year));

        for (int ii = 1; ii <= 140; ii++) {
            years.add(String.valueOf(currentYear));
            currentYear--;
        }

        yearAdapter = new ArrayAdapter <>(getBaseActivity(), R.layout.item_spinner, years);
        binding10.spinner3.setAdapter(yearAdapter);
    }

    private void setupPrefixSpinner () {
        // Copied into an ArrayList because the adapter keeps this list as its data and entries are
        // later added and removed; the fixed-size list from Arrays.asList would reject that.
        List<String> prefixList = new ArrayList<>(Arrays.asList(getBaseActivity().getResources().getStringArray(R.array.prefix_array)));
        ArrayAdapter<String> prefixAdapter = new ArrayAdapter <>(getBaseActivity(), R.layout.item_spinner, prefixList);
        prefixAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding10.spinner2.setAdapter(prefixAdapter);

        // The record's address-line value is used as the prefix; if it is not among the resource
        // entries it is appended so the spinner can select it.
        selectedPrefix = registerBody.getAddressLine();
        if (!prefixList.contains(selectedPrefix)) {
            prefixList.add(selectedPrefix);
            prefixAdapter.notifyDataSetChanged();
        }

        binding10.spinner2.setSelection(CommonUtils.findSpinnerPosition(binding10.spinner2, selectedPrefix));
        binding10.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView <?> adapterView, View view, int position, long id) {
                // Position 5 lets the user enter a custom prefix
                if (position == 5) {
                    showAddPrefixDialog();
                } else {
                    // Any other position simply becomes the chosen prefix.
                    selectedPrefix = binding10.spinner2.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView <?> adapterView) {}

            // Shows a dialog with one text field; the positive button runs onPrefixDialogConfirm
            // and every dismissal runs onPrefixDialogDismiss.
            private void showAddPrefixDialog() {
                AlertDialog.Builder builder = new AlertDialog.Builder(RegisterFragment.this.getBaseActivity());
                View dialogView = View.inflate(RegisterFragment.this.getBaseActivity(), R.layout.dialog_add_prefix, null);
                builder.setCancelable(true);
                builder.setView(dialogView);

                EditText editPrefix = dialogView.findViewById(R.id.txt_prefix);
                builder.setPositiveButton(getText(R.string.ok),
                          (dialog, whichButton) -> onPrefixDialogConfirm(editPrefix, prefixAdapter, prefixList, dialog, whichButton));
                builder.setOnDismissListener(dialog -> onPrefixDialogDismiss(dialog));
                builder.show();
            }

            private void onPrefixDialogConfirm(EditText editText, ArrayAdapter <String> prefixAdapter, List <String> prefixList,
                                               DialogInterface dialog, int whichButton) {
                // Blank or whitespace-only input leaves selectedPrefix unchanged. Otherwise, when
                // the adapter holds more than 6 items, the item at index 6 is removed before the
                // new text is appended, so a list of 7 stays at 7 with the newest custom prefix
                // last.
                String text = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    selectedPrefix = text;
                    if (prefixAdapter.getCount() > 6) {
                        prefixAdapter.remove(prefixAdapter.getItem(6));
                    }
                    prefixList.add(selectedPrefix);
                    prefixAdapter.notifyDataSetChanged();
                }

                // This and the dismiss listener, which also fires after dialog.dismiss(), both
                // reselect the saved prefix, so the spinner moves off the custom-entry position
                // whether the user confirms or cancels.
                binding10.spinner2.setSelection(CommonUtils.findSpinnerPosition(binding10.spinner2, selectedPrefix));
                dialog.dismiss();
            }

            private void onPrefixDialogDismiss(DialogInterface dialog) {
                binding10.spinner2.setSelection(CommonUtils.findSpinnerPosition(binding10.spinner2, selectedPrefix));
            }
        });
    }

    private void setupToolbar () {
        // The support action bar can be null, so the up arrow and title are set only when it
        // exists; the navigation click pops the back stack.
        getBaseActivity().setSupportActionBar(binding10.toolbarBinding.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }
        binding10.toolbarBinding.toolbar.setNavigationOnClickListener(view -> onNavigateUp(view));
    }

    private void onNavigateUp (View view) {
        getFragmentManager().popBackStack();
    }

    private void showContactDialog (ContactBottomSheet contactBottomSheet, View v) {
        contactBottomSheet.show(getBaseActivity().getSupportFragmentManager(), null);
    }

    /**
     * Delete pressed in an empty second laser field moves focus to the first field with the cursor
     * at its end; returning false lets the field still handle the key.
     */
    private boolean onLaserKeyBackToFirst (View view, int keyCode, KeyEvent keyEvent) {
        EditText text = (EditText) view;

        if (keyCode == KeyEvent.KEYCODE_DEL &&
            text.getText().toString().length() == 0) {
            binding10.birthEdit.setSelection(binding10.birthEdit.getText().toString().length());
            binding10.birthEdit.requestFocus();
        }

        return false;
    }

    /**
     * Same as onLaserKeyBackToFirst, moving from an empty third field back to the second.
     */
    private boolean onLaserKeyBackToSecond (View view, int keyCode, KeyEvent keyEvent) {
        EditText text = (EditText) view;

        if (keyCode == KeyEvent.KEYCODE_DEL &&
            text.getText().toString().length() == 0) {
            binding10.laserEdit.setSelection(binding10.laserEdit.getText().toString().length());
            binding10.laserEdit.requestFocus();
        }

        return false;
    }

    /**
     * Watches one laser code field, told apart by view id: the first holds 3 characters, the
     * second 7, and the third whatever follows. Filling a field moves focus forward, and input
     * beyond a field's limit is cut off rather than carried into the next field.
     */
    private class LaserCodeWatcher implements TextWatcher {

        private View view;
        /**
         * Limits of the first and second fields, matching the 3 + 7 split in
         * RegisterPresenter.fillForm.
         */
        private int firstFieldLength = 3;
        private int secondFieldLength = 7;

        private LaserCodeWatcher (View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Before an edit, a field already longer than its limit hands focus to the next field.
            String text = ((EditText) view).getText().toString();

            switch (view.getId()) {
                case R.id.et_lasercode1:
                    if (text.length() > firstFieldLength) {
                        binding10.laserEdit.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > secondFieldLength) {
                        binding10.passportEdit.requestFocus();
                    }
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // A field that grows past its limit is set back to its first 3 or 7 characters. With 3
            // characters in the first field, typing a fourth gives length 4 > 3, setText restores
            // the first 3, and the nested afterTextChanged sees length 3 and moves focus on.
            String text = ((EditText) view).getText().toString();

            switch (view.getId()) {
                case R.id.et_lasercode1:
                    if (text.length() > firstFieldLength) {
                        binding10.birthEdit.setText(charSequence.subSequence(0, firstFieldLength));
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > secondFieldLength) {
                        binding10.laserEdit.setText(charSequence.subSequence(0, secondFieldLength));
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();

            switch (view.getId()) {
                case R.id.et_lasercode1:
                    // The first field's input type becomes number when it holds 2 characters and
                    // text when it holds 1; reaching 3 characters moves focus to the second field.
                    if (text.length() == 2) {
                        binding10.birthEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (text.length() == 1) {
                        binding10.birthEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    }

                    if (text.length() == firstFieldLength) {
                        binding10.laserEdit.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    // Reaching 7 characters in the second field moves focus to the third; emptying
                    // the second or third field returns focus to the previous one with the cursor
                    // at its end.
                    if (text.length() == secondFieldLength) {
                        binding10.passportEdit.requestFocus();
                    } else if (text.length() == 0) {
                        binding10.birthEdit.setSelection(binding10.birthEdit.getText().toString().length());
                        binding10.birthEdit.requestFocus();
                    }
                    break;
                case R.id.et_lasercode3:
                    if (text.length() == 0) {
                        binding10.laserEdit.setSelection(binding10.laserEdit.getText().toString().length());
                        binding10.laserEdit.requestFocus();
                    }
                    break;
            }
        }
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step_retry;
    }

    /**
     * The record travels in the arguments bundle, so onCreate can read it back from there.
     */
    public static RegisterFragment newInstance (PersonRecord registerBody) {
        RegisterFragment fragment = new RegisterFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_REGISTER_BODY, registerBody);
        fragment.setArguments(args);

        return fragment;
    }

}
