/*
 * Its Screen presenter and fragment injector are set from outside by
 * ForgetViaMobileActivityInjector and handed back as is. onCreate reads the KEY_TRANSACTION_ID
 * extra before the first fragment transaction, which needs it. That transaction runs only without
 * saved state, so a restored fragment is not replaced.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.mobile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.databinding.FrameBinding;
import app.forgetpassword2.ForgetViaMobileOtpFragment;
import app.register.di.Screen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import th.or.galrilix.bhr.R;

/**
 * Hosts mobile-number recovery, starting at ForgetViaMobileOtpFragment with the transaction id from
 * the launching Intent.
 */
public class ForgetViaMobileActivity extends BaseActivity<FrameBinding, Screen>
    implements app.inject.support.SupportFragmentInjectorProvider {

  DispatchingAndroidInjector<Fragment> androidInjector;
  Screen presenter;

  FrameBinding binding;

  private String transactionId;

  private void showInitialFragment() {

    // replace leaves exactly one fragment in R.id.container, the one onBackPressed looks up by
    // container id.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(
            R.id.container,
            ForgetViaMobileOtpFragment.newInstance(transactionId),
            ForgetViaMobileOtpFragment.TAG)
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
  public Screen createViewModel() {
    return presenter;
  }

  @Override
  public void onBackPressed() {
    // Back is swallowed while ForgetViaMobileOtpFragment fills the container. An empty container
    // yields null, so back proceeds.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (!(fragment instanceof ForgetViaMobileOtpFragment)) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = getBinding();

    // Must come before showInitialFragment, which builds the fragment from transactionId. An
    // absent extra passes null along.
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
