/*
 * Shows the second step of mobile verification: six one-character boxes for an OTP, with the
 * request data passed in through fragment arguments. onCreate reads that data, and onViewCreated
 * hands it to the injected presenter and binds the layout. OtpTextWatcher and the backspace
 * handlers move focus between boxes as digits are typed or deleted. Once the sixth box holds text,
 * the six boxes are joined and passed to presenter.setOtp. Verifying and resending happen in the
 * presenter, which calls back through the VerifyMobileView methods here, and a success dialog
 * stays up for one second before the home stack is started.
 */
package app.verifymobile3;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import javax.inject.Inject;

import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.databinding.EditFormBinding;
import app.model.PasswordResetRequest;
import app.util.CommonUtils;

import th.or.galrilix.bhr.R;

public class VerifyMobileFragment
        extends BaseFragment<EditFormBinding, VerifyMobilePresenter>
        implements VerifyMobileView {

    public static final String TAG = VerifyMobileFragment.class.getSimpleName();

    /**
     * Set by VerifyMobilePresenterInjector. createViewModel hands this same instance to the base
     * class, so it must be injected before the base class asks for it.
     */
    @Inject
    VerifyMobilePresenter presenter;

    private EditFormBinding binding;
    /**
     * The request carried in the arguments, read once in onCreate and passed to the presenter in
     * onViewCreated.
     */
    private PasswordResetRequest changeMobileData;

    @Override
    public VerifyMobilePresenter createViewModel() {
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_mobile_step2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments built by newInstance: getArguments() is null otherwise and this line
        // throws. The key must match the one newInstance writes.
        changeMobileData = getArguments().getParcelable("KEY_CHANGE_VIA_OTP");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // The view is set first so presenter callbacks such as showError have a target.
        // populateState runs before setViewModel so the binding's first evaluation sees filled
        // state.
        presenter.setView(this);
        presenter.populateState(changeMobileData);
        binding.setViewModel(presenter);
        setupToolbar();
        // The watchers read the binding fields, so this must follow the getBinding() assignment
        // above.
        setupOtpWatchers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this screen from another logs it again.
        getAnalytics().setCurrentScreen(
                getBaseActivity(),
                "VerifyOTP",
                null
        );
    }

    @Override
    public void showError(Throwable error) {
        // An ANError from the networking library is turned into text by the activity. Any other
        // throwable shows its own message, which may be null.
        if(error instanceof ANError) {
            String message = getBaseActivity()
                    .getErrorMessage((ANError)error);
            getBaseActivity().showInfoDialog(message);
        } else {
            getBaseActivity().showInfoDialog(error.getMessage());
        }
    }

    @Override
    public void showSuccessDialog() {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(
                R.mipmap.ic_check, "", "",
                getString(R.string.verify_mobile_success),
                0,
                0
        );
        dialog.showWithTarget(this, "");
        // new Handler() binds to the looper of the calling thread, here the UI thread, so the
        // dismissal and home navigation run on it after 1000 ms.
        new Handler().postDelayed(() -> dismissSuccessDialog(dialog), 1000);
    }

    @Override
    public void onResendOtp() {
        // Called by the presenter at the start of resendOtp. It only logs an analytics event with
        // an empty-valued parameter; the request itself is sent by the presenter.
        Bundle extras = new Bundle();
        extras.putString("press_re_otp", "");
        getAnalytics().logEvent("change_mobile", extras);
    }

    private void setupOtpWatchers() {

        // Each box gets its own watcher instance holding that box, because the watcher switches on
        // the id of its own view.
        binding.nameInput.addTextChangedListener(new OtpTextWatcher(binding.nameInput));
        binding.emailInput.addTextChangedListener(new OtpTextWatcher(binding.emailInput));
        binding.phoneInput.addTextChangedListener(new OtpTextWatcher(binding.phoneInput));
        binding.fourthDigitInput.addTextChangedListener(new OtpTextWatcher(binding.fourthDigitInput));
        binding.cityInput.addTextChangedListener(new OtpTextWatcher(binding.cityInput));
        binding.zipInput.addTextChangedListener(new OtpTextWatcher(binding.zipInput));

        // Backspace in an empty box jumps back one box. nameInput, the first box, has nothing
        // before it and gets no handler.
        binding.emailInput.setOnKeyListener((view, keyCode, event) ->
                handleBackspaceOtp1(view, keyCode, event)
        );

        binding.phoneInput.setOnKeyListener((view, keyCode, event) ->
                handleBackspaceOtp2(view, keyCode, event)
        );

        binding.fourthDigitInput.setOnKeyListener((view, keyCode, event) ->
                handleBackspaceOtp3(view, keyCode, event)
        );

        binding.cityInput.setOnKeyListener((view, keyCode, event) ->
                handleBackspaceOtp4(view, keyCode, event)
        );

        binding.zipInput.setOnKeyListener((view, keyCode, event) ->
                handleBackspaceOtp5(view, keyCode, event)
        );
    }

    private void setupToolbar() {
        // The toolbar from the included progress layout becomes the activity's action bar. The
        // null check skips the title and up arrow if no action bar results.
        getBaseActivity().setSupportActionBar(binding.progressState.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify_mobile));
        }
        binding.progressState.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * On a delete key while this box is empty, the cursor moves to the end of the previous box and
     * that box takes focus. The key action is not checked, so this runs for both the down and the
     * up event. Returning false leaves the event unconsumed, so normal key handling continues.
     */
    private boolean handleBackspaceOtp1(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText)view;
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
            binding.nameInput.setSelection(binding.nameInput.getText().toString().length());
            binding.nameInput.requestFocus();
        }
        return false;
    }

    /**
     * Same as handleBackspaceOtp1, stepping back from phoneInput to emailInput.
     */
    private boolean handleBackspaceOtp2(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText)view;
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
            binding.emailInput.setSelection(binding.emailInput.getText().toString().length());
            binding.emailInput.requestFocus();
        }
        return false;
    }

    /**
     * Same pattern, stepping back from fourthDigitInput to phoneInput.
     */
    private boolean handleBackspaceOtp3(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText)view;
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
            binding.phoneInput.setSelection(binding.phoneInput.getText().toString().length());
            binding.phoneInput.requestFocus();
        }
        return false;
    }

    /**
     * Same pattern, stepping back from cityInput to fourthDigitInput.
     */
    private boolean handleBackspaceOtp4(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText)view;
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
            binding.fourthDigitInput.setSelection(binding.fourthDigitInput.getText().toString().length());
            binding.fourthDigitInput.requestFocus();
        }
        return false;
    }

    /**
     * Same pattern, stepping back from zipInput to cityInput.
     */
    private boolean handleBackspaceOtp5(View view, int keyCode, KeyEvent event) {
        EditText editText = (EditText)view;
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
            binding.cityInput.setSelection(binding.cityInput.getText().toString().length());
            binding.cityInput.requestFocus();
        }
        return false;
    }

    private void onBackClicked(View view) {
        // Pops the top back stack entry, returning to whatever fragment was shown before.
        getFragmentManager().popBackStack();
    }

    private void dismissSuccessDialog(BaseDialogFragment dialog) {
        dialog.dismiss();
        // Runs once the dialog is gone, handing the activity to CommonUtils.startHomeStack.
        CommonUtils.startHomeStack(getBaseActivity());
    }

    /**
     * Use this to create the fragment, because onCreate reads the request from the bundle under
     * this same key.
     */
    public static VerifyMobileFragment newInstance(PasswordResetRequest data) {
        VerifyMobileFragment fragment = new VerifyMobileFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_CHANGE_VIA_OTP", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps each box to one character and moves focus: forward once a box is full, back once it is
     * emptied. The cases assume the inputs carry ids et1 to et6 in the order nameInput,
     * emailInput, phoneInput, fourthDigitInput, cityInput, zipInput.
     */
    class OtpTextWatcher implements TextWatcher {

        private View view;
        /**
         * Each box holds at most one character, and every length check below compares against this
         * value.
         */
        private int maxLength = 1;

        private OtpTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the text after the change. When it is longer than one character, only the
            // first character of s is kept, so "47" becomes "4". That setText re-enters this
            // watcher with length 1, which stops further truncation.
            String text = ((EditText)view).getText().toString();
            switch (view.getId()) {
                case R.id.et1:
                    if (text.length() > maxLength) {
                        binding.nameInput.setText(s.subSequence(0, maxLength));
                    }
                    break;
                case R.id.et2:
                    if (text.length() > maxLength) {
                        binding.emailInput.setText(s.subSequence(0, maxLength));
                    }
                    break;
                case R.id.et3:
                    if (text.length() > maxLength) {
                        binding.phoneInput.setText(s.subSequence(0, maxLength));
                    }
                    break;
                case R.id.et4:
                    if (text.length() > maxLength) {
                        binding.fourthDigitInput.setText(s.subSequence(0, maxLength));
                    }
                    break;
                case R.id.et5:
                    if (text.length() > maxLength) {
                        binding.cityInput.setText(s.subSequence(0, maxLength));
                    }
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs with the text as it was before the edit. If a box already holds more than one
            // character, focus moves to the next box before the new input lands.
            String text = ((EditText)view).getText().toString();
            switch (view.getId()) {
                case R.id.et1:
                    if (text.length() > this.maxLength) {
                        binding.emailInput.requestFocus();
                    }
                    break;
                case R.id.et2:
                    if (text.length() > this.maxLength) {
                        binding.phoneInput.requestFocus();
                    }
                    break;
                case R.id.et3:
                    if (text.length() > this.maxLength) {
                        binding.fourthDigitInput.requestFocus();
                    }
                    break;
                case R.id.et4:
                    if (text.length() > this.maxLength) {
                        binding.cityInput.requestFocus();
                    }
                    break;
                case R.id.et5:
                    if (text.length() > this.maxLength) {
                        binding.zipInput.requestFocus();
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reached after every edit, including the nested one caused by truncation. A full box
            // moves focus forward, and an emptied box moves focus back with the cursor at the end
            // of the previous box.
            String text = s.toString();
            switch (view.getId()) {
                case R.id.et1:
                    if (text.length() == this.maxLength) {
                        binding.emailInput.requestFocus();
                    }
                    break;
                case R.id.et2:
                    if (text.length() == this.maxLength) {
                        binding.phoneInput.requestFocus();
                    } else if (text.length() == 0) {
                        binding.nameInput.setSelection(binding.nameInput.getText().toString().length());
                        binding.nameInput.requestFocus();
                    }
                    break;
                case R.id.et3:
                    if (text.length() == this.maxLength) {
                        binding.fourthDigitInput.requestFocus();
                    } else if (text.length() == 0) {
                        binding.emailInput.setSelection(binding.emailInput.getText().toString().length());
                        binding.emailInput.requestFocus();
                    }
                    break;
                case R.id.et4:
                    if (text.length() == this.maxLength) {
                        binding.cityInput.requestFocus();
                    } else if (text.length() == 0) {
                        binding.phoneInput.setSelection(binding.phoneInput.getText().toString().length());
                        binding.phoneInput.requestFocus();
                    }
                    break;
                case R.id.et5:
                    if (text.length() == this.maxLength) {
                        binding.zipInput.requestFocus();
                    } else if (text.length() == 0) {
                        binding.fourthDigitInput.setSelection(binding.fourthDigitInput.getText().toString().length());
                        binding.fourthDigitInput.requestFocus();
                    }
                    break;
                // The last box ends input: clearing it steps back to cityInput, and any text in it
                // builds the code. For example, boxes holding 1, 2, 3, 4, 5, 6 give "123456". The
                // code is stored only from here, when the last box changes.
                case R.id.et6:
                    if (text.length() == 0) {
                        binding.cityInput.setSelection(binding.cityInput.getText().toString().length());
                        binding.cityInput.requestFocus();
                    } else {
                        String otp = binding.nameInput.getText().toString() +
                                binding.emailInput.getText().toString() +
                                binding.phoneInput.getText().toString() +
                                binding.fourthDigitInput.getText().toString() +
                                binding.cityInput.getText().toString() +
                                binding.zipInput.getText().toString();
                        presenter.setOtp(otp);
                    }
                    break;
            }
        }
    }
}
