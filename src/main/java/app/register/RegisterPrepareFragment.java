/*
 * Pre-registration screen. The injected presenter is attached as the view in onCreate and bound to
 * the layout in onViewCreated. Its three click handlers land here to open the terms web view, go
 * to login, or push the first registration step.
 */
package app.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.SummaryBinding;
import registration.RegisterStep1Fragment;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.webview.util.WebviewActivity;

public class RegisterPrepareFragment extends BaseFragment<SummaryBinding, RegisterPreparePresenter> implements RegisterPrepareView {

  public static final String TAG = RegisterPrepareFragment.class.getSimpleName();

  @Inject
  RegisterPreparePresenter presenter;
  private SummaryBinding binding;

  public static RegisterPrepareFragment newInstance() {
    return new RegisterPrepareFragment();
  }

  @Override
  public RegisterPreparePresenter createViewModel() {
    return presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter's click handlers call getView(), so the view is attached before any click can
    // reach them.
    presenter.setView(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_register_prepare;
  }



  @Override
  public int getVariableId() {
    return 61;
  }

  /**
   * These flags clear the current task and start LoginActivity as the root of a fresh one, so
   * pressing back does not return to registration.
   */
  @Override
  public void navigateToLogin() {
    Intent mainActivityIntent = new Intent(getBaseActivity(), LoginActivity.class);
    mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(mainActivityIntent);
  }

  @Override
  public void openTerms() {
    // WebviewActivity receives a title, an address and a web file type as extras.
    Intent termsActivity = new Intent(getBaseActivity(), WebviewActivity.class);
    termsActivity.putExtra("TITLE", "ข้อกำหนดและเงื่อนไข");
    termsActivity.putExtra("URL", "https://connect.apps.go.th/legal/terms");
    termsActivity.putExtra("TYPE_FILE", "web");
    startActivity(termsActivity);
  }

  @Override
  public void navigateToRegister() {
    hideKeyboard();
    // Step one is added over this screen and put on the back stack, so pressing back from it
    // returns here.
    getBaseActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.container, RegisterStep1Fragment.newInstance(), RegisterStep1Fragment.TAG)
        .addToBackStack(null)
        .commit();
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().setCurrentScreen(getBaseActivity(), "PreRegister", null);

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = getBinding();
    binding.setViewModel(presenter);
  }
}
