/*
 * Hosts the first password-recovery screen in the shared activity_container layout, with
 * ForgetPasswordFragment placed in R.id.container. ForgetPasswordActivityInjector supplies the
 * presenter and fragment injector from outside. createViewModel and supportFragmentInjector only
 * return those fields, so they stay null until injection has run.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.databinding.FrameBinding;
import app.injection.history.HistoryPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import forgetpassword.ForgetPasswordFragment;

import th.or.galrilix.bhr.R;

public class ForgetPasswordActivity extends BaseActivity<FrameBinding, HistoryPresenter>
    implements app.inject.support.SupportFragmentInjectorProvider {

  DispatchingAndroidInjector<Fragment> androidInjector;
  HistoryPresenter presenter;

  FrameBinding binding;

  private void showInitialFragment() {
    getSupportFragmentManager()
        .beginTransaction()
        .replace(
            R.id.container, ForgetPasswordFragment.newInstance(), ForgetPasswordFragment.TAG)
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
  public HistoryPresenter createViewModel() {
    return presenter;
  }

  @Override
  public void onBackPressed() {
    // The lookup is by tag, so back proceeds whenever a fragment tagged ForgetPasswordFragment.TAG
    // is attached. With no such fragment, the press is dropped.
    if (getSupportFragmentManager().findFragmentByTag(ForgetPasswordFragment.TAG) != null) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = getBinding();

    // With saved state, the fragment manager has already restored the fragment, and replacing it
    // again would throw away its state.
    if (savedInstanceState == null) {
      showInitialFragment();
    }
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return androidInjector;
  }
}
