/*
 * Hosts laser-code password recovery in the shared container layout. It reads a transaction id
 * from the launching Intent and, on a fresh start only, places ForgetStepOneFragment built with
 * that id into R.id.container. The CitizenPresenter and fragment injector come from
 * ForgetViaLaserCodeActivityInjector, and the activity returns them unchanged.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.lasercode;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.module.presenter.CitizenPresenter;
import app.databinding.FrameBinding;
import app.forgetpassword.ForgetStepOneFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import forgetlasercode.RetryFragment;

import resetpassword.ResetPasswordFragment;

import th.or.galrilix.bhr.R;

public class ForgetViaLaserCodeActivity extends BaseActivity<FrameBinding, CitizenPresenter>
    implements app.inject.support.SupportFragmentInjectorProvider {

  DispatchingAndroidInjector<Fragment> androidInjector;
  CitizenPresenter presenter;

  FrameBinding binding;

  private String transactionId;

  private void showInitialFragment() {

    getSupportFragmentManager()
        .beginTransaction()
        .replace(
            R.id.container,
            ForgetStepOneFragment.newInstance(transactionId),
            ForgetStepOneFragment.TAG)
        .commit();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_container;
  }

  @Override
  public int getVariableId() {
    return 0;
  }

  @Override
  public CitizenPresenter createViewModel() {
    return presenter;
  }

  @Override
  public void onBackPressed() {
    // Back is ignored while the container shows ForgetStepOneFragment, RetryFragment or
    // ResetPasswordFragment, so back cannot leave those steps. Any other fragment, or an empty
    // container that yields null, lets it proceed.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (!(fragment instanceof ForgetStepOneFragment)
        && !(fragment instanceof RetryFragment)
        && !(fragment instanceof ResetPasswordFragment)) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = getBinding();

    // This is read on every create, including after recreation, and it must come before
    // showInitialFragment, which passes it on. A missing extra leaves it null.
    transactionId = getIntent().getStringExtra("KEY_TRANSACTION_ID");

    if (savedInstanceState == null) {
      showInitialFragment();
    }
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return androidInjector;
  }
}
