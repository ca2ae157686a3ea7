/*
 * Assigns ForgetViaLaserCodeActivity's package-private presenter and androidInjector fields. Until
 * both run, the activity's createViewModel and supportFragmentInjector return null.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.lasercode;

import androidx.fragment.app.Fragment;

import app.module.presenter.CitizenPresenter;

import dagger.android.DispatchingAndroidInjector;

public final class ForgetViaLaserCodeActivityInjector {

  public static void injectPresenter(
      ForgetViaLaserCodeActivity receiver, CitizenPresenter presenter) {
    receiver.presenter = presenter;
  }

  public static void injectAndroidInjector(
      ForgetViaLaserCodeActivity receiver, DispatchingAndroidInjector<Fragment> androidInjector) {
    receiver.androidInjector = androidInjector;
  }
}
