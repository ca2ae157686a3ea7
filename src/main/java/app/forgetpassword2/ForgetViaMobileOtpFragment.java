/*
 * Shows the one-time-code step of a password reset. When the view is created it asks the presenter
 * to request a code for the transaction id from its arguments, then shows the number the code went
 * to whenever OtpState's LiveData reports one. Six single-character fields form a chain:
 * OtpTextWatcher and the backspace key listeners move focus forward as a field fills and back as
 * it empties, and changes in the last field push the joined code to the presenter. The presenter
 * calls back through ForgetViaMobileView for messages, errors, analytics and moving on to the next
 * fragment.
 */
package app.forgetpassword2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.androidnetworking.error.ANError;

import app.base.BaseFragment;
import app.databinding.ProfileFormBinding3;
import app.model.OtpResponse;
import forgotpassword.ForgotPasswordFragment;
import th.or.galrilix.bhr.R;

public class ForgetViaMobileOtpFragment
    extends BaseFragment<ProfileFormBinding3, ForgetViaMobilePresenter> implements ForgetViaMobileView {

  public static final String TAG = ForgetViaMobileOtpFragment.class.getSimpleName();

  /**
   * Package-private so ForgetFragmentInjector can set it; it must be set before onViewCreated,
   * which uses it at once.
   */
  ForgetViaMobilePresenter presenter;

  /**
   * Cached from getBinding() in onViewCreated; every watcher and key listener reaches the six
   * fields through it.
   */
  private ProfileFormBinding3 binding23;
  /**
   * Read from the arguments in onCreate and sent with the first code request.
   */
  private String transactionId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    // The bundle is used without a null check, so the fragment must carry arguments, as
    // newInstance gives it.
    transactionId = bundle.getString("KEY_TRANSACTION_ID");
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetViaMobileOTP", null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding23 = getBinding();

    // The view is attached before requestOtp because the presenter's response and error handlers
    // call getView().
    presenter.setView(this);
    // A new request goes out each time the view is created, with the transaction id read in
    // onCreate.
    presenter.requestOtp(transactionId);

    binding23.setViewModel(presenter);

    setupToolbar();

    setupOtpFields();

    observeOtpChanges();
  }

  private void setupToolbar() {
    getBaseActivity().setSupportActionBar(binding23.toolbar.toolbar);

    if (getBaseActivity().getSupportActionBar() != null) {
      // The title resource is formatted with 1 and 2, step one of two; the null check skips the
      // title when the activity has no action bar.
      getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n), 1, 2));
    }
  }

  private void setupOtpFields() {
    // Each field gets its own watcher, which picks its next and previous field from the watched
    // view's id.
    binding23.mobileInput.addTextChangedListener(new OtpTextWatcher(binding23.mobileInput));
    binding23.otpInput.addTextChangedListener(new OtpTextWatcher(binding23.otpInput));
    binding23.passwordInput.addTextChangedListener(new OtpTextWatcher(binding23.passwordInput));
    binding23.confirmPasswordInput.addTextChangedListener(new OtpTextWatcher(binding23.confirmPasswordInput));
    binding23.citizenIdInput.addTextChangedListener(new OtpTextWatcher(binding23.citizenIdInput));
    binding23.emailInput.addTextChangedListener(new OtpTextWatcher(binding23.emailInput));

    // The first field gets no key listener: backspace in an empty field moves to the field before
    // it, and the first field has none.
    binding23.otpInput.setOnKeyListener(this::onBackspaceToBox1);
    binding23.passwordInput.setOnKeyListener(this::onBackspaceToBox2);
    binding23.confirmPasswordInput.setOnKeyListener(this::onBackspaceToBox3);
    binding23.citizenIdInput.setOnKeyListener(this::onBackspaceToBox4);
    binding23.emailInput.setOnKeyListener(this::onBackspaceToBox5);
  }

  /**
   * Keeps a field at one character and moves focus along the chain; the case is chosen by the
   * watched view's id, and any id outside the switch is ignored.
   */
  class OtpTextWatcher implements android.text.TextWatcher {

    private View box;
    /**
     * Most characters a field may hold; every length check in the three callbacks compares against
     * it.
     */
    private int boxLength = 1;

    private OtpTextWatcher(View textView) {
      this.box = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // The text is read before the edit is applied; if the field already holds more than one
      // character, focus moves to the next field so typing carries on there.
      String input = ((EditText) box).getText().toString();

      switch (box.getId()) {
        case R.id.et1:
          if (input.length() > boxLength) {
            binding23.otpInput.requestFocus();
          }
          break;
        case R.id.et2:
          if (input.length() > boxLength) {
            binding23.passwordInput.requestFocus();
          }
          break;
        case R.id.et3:
          if (input.length() > boxLength) {
            binding23.confirmPasswordInput.requestFocus();
          }
          break;
        case R.id.et4:
          if (input.length() > boxLength) {
            binding23.citizenIdInput.requestFocus();
          }
          break;
        case R.id.et5:
          if (input.length() > boxLength) {
            binding23.emailInput.requestFocus();
          }
          break;
      }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Trims an overlong field back to its first character. Example: the field holds "4" and the
      // user types "7" after it; the text is "47", length 2 exceeds 1, so setText("4") runs, which
      // re-enters the watcher with length 1 and stops, and afterTextChanged then moves focus
      // forward.
      String input = ((EditText) box).getText().toString();

      // Only the first five fields have cases here; the last field (et6) is never trimmed.
      switch (box.getId()) {
        case R.id.et1:
          if (input.length() > boxLength) {
            binding23.mobileInput.setText(charSequence.subSequence(0, boxLength));
          }
          break;
        case R.id.et2:
          if (input.length() > boxLength) {
            binding23.otpInput.setText(charSequence.subSequence(0, boxLength));
          }
          break;
        case R.id.et3:
          if (input.length() > boxLength) {
            binding23.passwordInput.setText(charSequence.subSequence(0, boxLength));
          }
          break;
        case R.id.et4:
          if (input.length() > boxLength) {
            binding23.confirmPasswordInput.setText(charSequence.subSequence(0, boxLength));
          }
          break;
        case R.id.et5:
          if (input.length() > boxLength) {
            binding23.citizenIdInput.setText(charSequence.subSequence(0, boxLength));
          }
          break;
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // One character moves focus forward; an emptied field sends focus to the previous field with
      // the cursor after its character, so a further backspace deletes it.
      String text = editable.toString();

      switch (box.getId()) {
        // The first field only moves forward; emptying it leaves focus where it is.
        case R.id.et1:
          if (text.length() == boxLength) {
            binding23.otpInput.requestFocus();
          }
          break;
        case R.id.et2:
          if (text.length() == boxLength) {
            binding23.passwordInput.requestFocus();
          } else if (text.length() == 0) {
            binding23.mobileInput.setSelection(binding23.mobileInput.getText().toString().length());
            binding23.mobileInput.requestFocus();
          }
          break;
        case R.id.et3:
          if (text.length() == boxLength) {
            binding23.confirmPasswordInput.requestFocus();
          } else if (text.length() == 0) {
            binding23.otpInput.setSelection(binding23.otpInput.getText().toString().length());
            binding23.otpInput.requestFocus();
          }
          break;
        case R.id.et4:
          if (text.length() == boxLength) {
            binding23.citizenIdInput.requestFocus();
          } else if (text.length() == 0) {
            binding23.passwordInput.setSelection(binding23.passwordInput.getText().toString().length());
            binding23.passwordInput.requestFocus();
          }
          break;
        case R.id.et5:
          if (text.length() == boxLength) {
            binding23.emailInput.requestFocus();
          } else if (text.length() == 0) {
            binding23.confirmPasswordInput.setSelection(binding23.confirmPasswordInput.getText().toString().length());
            binding23.confirmPasswordInput.requestFocus();
          }
          break;
        // The last field never moves forward: emptying it goes back, and any other change joins
        // all six fields in order and gives the result to the presenter. Example: fields holding
        // 1, 2, 3, 4, 5, 6 give "123456", which OtpState accepts; with an earlier field empty the
        // joined code is five characters or fewer and fails the six-character check. Only changes
        // in this field update the presenter's code.
        case R.id.et6:
          if (text.length() == 0) {
            binding23.citizenIdInput.setSelection(binding23.citizenIdInput.getText().toString().length());
            binding23.citizenIdInput.requestFocus();
          } else {
            String otp = binding23.mobileInput.getText().toString()
                + binding23.otpInput.getText().toString()
                + binding23.passwordInput.getText().toString()
                + binding23.confirmPasswordInput.getText().toString()
                + binding23.citizenIdInput.getText().toString()
                + binding23.emailInput.getText().toString();

            presenter.onOtpChanged(otp);
          }
      }
    }
  }

  /**
   * Backspace in an already empty field changes no text, so the watchers never see it; this key
   * listener catches it and moves to the previous field with the cursor at its end. Returning
   * false lets the key event go on to the field's normal handling.
   */
  private boolean onBackspaceToBox1(View view, int keyCode, KeyEvent event) {
    EditText editText = (EditText) view;

    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
      binding23.mobileInput.setSelection(binding23.mobileInput.getText().toString().length());
      binding23.mobileInput.requestFocus();
    }
    return false;
  }

  /**
   * The remaining four listeners keep the same rule, each attached to one field and moving back to
   * the field before it in the chain.
   */
  private boolean onBackspaceToBox2(View view, int keyCode, KeyEvent event) {
    EditText editText = (EditText) view;

    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
      binding23.otpInput.setSelection(binding23.otpInput.getText().toString().length());
      binding23.otpInput.requestFocus();
    }
    return false;
  }

  private boolean onBackspaceToBox3(View view, int keyCode, KeyEvent event) {
    EditText editText = (EditText) view;

    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
      binding23.passwordInput.setSelection(binding23.passwordInput.getText().toString().length());
      binding23.passwordInput.requestFocus();
    }
    return false;
  }

  private boolean onBackspaceToBox4(View view, int keyCode, KeyEvent event) {
    EditText editText = (EditText) view;

    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
      binding23.confirmPasswordInput.setSelection(binding23.confirmPasswordInput.getText().toString().length());
      binding23.confirmPasswordInput.requestFocus();
    }
    return false;
  }

  private boolean onBackspaceToBox5(View view, int keyCode, KeyEvent event) {
    EditText editText = (EditText) view;

    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().toString().length() == 0) {
      binding23.citizenIdInput.setSelection(binding23.citizenIdInput.getText().toString().length());
      binding23.citizenIdInput.requestFocus();
    }
    return false;
  }

  @Override
  public ForgetViaMobilePresenter createViewModel() {
    return presenter;
  }

  @Override
  public void showError(Throwable e) {
    // Network errors from the networking library get their text from the activity's
    // getErrorMessage; any other throwable shows its own message, which may be null.
    if (e instanceof ANError) {
      String message = getBaseActivity().getErrorMessage((ANError) e);
      getBaseActivity().showInfoDialog(message);
    } else {
      getBaseActivity().showInfoDialog(e.getMessage());
    }
  }

  @Override
  public int getVariableId() {
    return 26;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_forget_mobile_step1;
  }

  @Override
  public void showMessage(String message) {
    getBaseActivity().showInfoDialog(message);
  }

  /**
   * Called by the LiveData observer with the number from a successful request or resend; a null or
   * empty number leaves the title unchanged.
   */
  private void showOtpSentMessage(String mobileNumber) {
    if (!TextUtils.isEmpty(mobileNumber)) {
      String messageFormat = String.format(getString(R.string.otp_sent), mobileNumber);
      SpannableString spannableString = new SpannableString(messageFormat);

      // Span ranges for a 40-character message: the color span covers 0 to 35 and bold 35 to 40.
      // The formatted message must be at least five characters long, or the negative start index
      // makes setSpan throw.
      int color = androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.textColorPrimary, null);
      // the last five characters are shown in bold, the rest in the primary text color
      spannableString.setSpan(new ForegroundColorSpan(color), 0, messageFormat.length() - 5, 0);
      spannableString.setSpan(new StyleSpan(Typeface.BOLD), messageFormat.length() - 5, messageFormat.length(), 0);

      binding23.titleText.setText(spannableString);
    }
  }

  @Override
  public void openForgetPasswordScreen() {
    showGoToLoginDialog("forget_password");
  }

  /**
   * Stores the transaction id under the same key that onCreate reads.
   */
  public static ForgetViaMobileOtpFragment newInstance(String transactionId) {
    ForgetViaMobileOtpFragment fragment = new ForgetViaMobileOtpFragment();

    Bundle bundle = new Bundle();
    bundle.putString("KEY_TRANSACTION_ID", transactionId);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void logResendOtpEvent() {
    // The presenter calls this at the start of resendOtp, before the network call, so the press is
    // logged even when the resend fails.
    Bundle bundle = new Bundle();
    bundle.putString("press_re_otp", "");
    getAnalytics().logEvent("forget_password", bundle);
  }

  private void observeOtpChanges() {
    // The observer is tied to the view's lifecycle, so updates stop when the view is destroyed,
    // and a recreated view receives the latest number again.
    presenter.getOtpState().getOtpLiveData().observe(getViewLifecycleOwner(), this::showOtpSentMessage);
  }

  @Override
  public void navigateToNextStep(OtpResponse otpResponse) {
    // The keyboard is hidden first. The next step is then added over this fragment in
    // R.id.container rather than replacing it, so this fragment stays in the manager underneath;
    // commit() runs the transaction asynchronously.
    hideKeyboard();
    getBaseActivity().getSupportFragmentManager().beginTransaction()
        .add(R.id.container, ForgotPasswordFragment.newInstance(otpResponse), ForgotPasswordFragment.TAG)
        .commit();
  }
}
