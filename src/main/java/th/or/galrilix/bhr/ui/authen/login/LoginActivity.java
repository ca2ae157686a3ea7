/*
 * Login screen that binds LoginPresenter to activity_login and serves as its LoginView. The
 * presenter runs the network chain and calls back into openPinCode, openVerify, showMessage,
 * showErrorDialog or showError. onCreate wires the presenter first, then the toolbar, the register
 * and forgot-password links, the stored-user username, and any message the caller passed.
 */
package th.or.galrilix.bhr.ui.authen.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import java.util.Objects;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.data.model.PatientProfile;
import app.databinding.LoginBinding2;
import app.model2.PersonRecord;
import app.util.CommonUtils;

import view.LoginView;

import androidx.core.content.res.ResourcesCompat;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.forgetpassword.base.ForgetPasswordActivity;
import th.or.galrilix.bhr.ui.authen.login.verify.VerifyActivity;
import th.or.galrilix.bhr.ui.authen.register.RegisterActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

public class LoginActivity extends BaseActivity<LoginBinding2, LoginPresenter>
    implements LoginView {

  LoginPresenter presenter;

  private LoginBinding2 binding;

  private void setupToolbar() {
    setSupportActionBar(binding.toolbar.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.title_login);
    }
    binding.toolbar.toolbar.setTitleMarginStart(CommonUtils.dpToPx(16));
  }

  private void onRegisterClicked(View view) {
    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
    // NEW_TASK with CLEAR_TASK empties the current task first, so the login screen is gone and
    // back from registration cannot return to it.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  private void onForgetPasswordClicked(View view) {

    startActivity(new Intent(this, ForgetPasswordActivity.class));
  }

  private void observeUser(MutableLiveData<PatientProfile> liveData) {
    liveData.observe(
        this,
        profile -> {
          // Each emission from the presenter's stored-user stream overwrites whatever is in the
          // username field.
          showUserName(profile);
        });
  }

  private void showUserName(PatientProfile profile) {
    binding.usernameInput.setText(profile.getUsername());
  }

  @Override
  public void login() {
    hideKeyboard();

    // An empty field gives an empty string. requireNonNull only guards against getText returning
    // null.
    String username = Objects.requireNonNull(binding.usernameInput.getText()).toString();
    String password = Objects.requireNonNull(binding.passwordInput.getText()).toString();

    presenter.login(username, password, this);
  }

  private void saveFirstLoginFlag() {
    SharedPreferences prefs =
        getSharedPreferences(getString(R.string.unremove_prefs_name), Context.MODE_PRIVATE);
    // The key is written only when missing, so a value stored earlier, whether true or false, is
    // kept.
    if (!prefs.contains("IS_LOGIN_FIRST_TIME")) {
      prefs.edit().putBoolean("IS_LOGIN_FIRST_TIME", true).apply();
    }
  }

  @Override
  public void openPinCode(boolean isFromRegister) {
    saveFirstLoginFlag();
    Intent intent = new Intent(LoginActivity.this, PinCodeActivity.class);
    intent.putExtra("isFromRegister", isFromRegister);
    // Clears the task so back from the PIN screen cannot return to login.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public void showError(Throwable throwable) {
    // ANError text comes from getErrorMessage. Other throwables show their own message, for
    // example the plain Exception the presenter builds when the login code is not "00000".
    if (throwable instanceof ANError) {
      String message = getErrorMessage((ANError) throwable);
      showInfoDialog(message);
    } else {
      String message = throwable.getMessage();
      showInfoDialog(message);
    }
  }

  @Override
  public LoginPresenter createViewModel() {
    return presenter;
  }

  @Override
  public int getVariableId() {
    return 22;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void showMessage(String message) {
    showInfoDialog(message);
  }

  @Override
  public void showErrorDialog(String message) {
    // Unlike showMessage, this uses the nurse image and the sorry title. The presenter routes
    // server code 5003 here.
    BaseDialogFragment.newInstance(
            R.mipmap.nurse, getString(R.string.sorry), message, null, R.string.close, 0)
        .show(getSupportFragmentManager(), "");
  }

  @Override
  public void openVerify(PersonRecord personRecord) {
    Intent intent = new Intent(LoginActivity.this, VerifyActivity.class);
    // PersonRecord travels as an Intent extra, so it must be Parcelable or Serializable.
    intent.putExtra("BODY", personRecord);
    startActivity(intent);
  }

  private void setupPasswordField() {
    Typeface font = ResourcesCompat.getFont(this, R.font.kanit_regular);
    binding.passwordInput.setTypeface(font);
    binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Logged on every resume, so coming back from another screen reports Login again.
    getAnalytics().setCurrentScreen(this, "Login", null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = getBinding();
    // setView comes before the observers and listeners, since every presenter callback goes
    // through getView().
    presenter.setView(this);
    binding.setLoginViewModel(presenter);

    setupToolbar();

    binding.registerText.setOnClickListener(this::onRegisterClicked);
    binding.forgotPasswordText.setOnClickListener(this::onForgetPasswordClicked);

    observeUser(presenter.getUserLiveData());

    // TextUtils.isEmpty treats a missing extra and an empty string alike, so only a real message
    // opens a dialog.
    String message = getIntent().getStringExtra("message");

    if (!TextUtils.isEmpty(message)) {
      showMessage(message);
    }

    setupPasswordField();
  }
}
