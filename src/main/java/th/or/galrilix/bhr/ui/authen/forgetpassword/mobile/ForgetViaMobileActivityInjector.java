/*
 * Fills ForgetViaMobileActivity's package-private presenter and androidInjector fields. The
 * activity returns them unchanged, so both calls are needed before use.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.mobile;

import androidx.fragment.app.Fragment;

import app.register.di.Screen;

import dagger.android.DispatchingAndroidInjector;

public final class ForgetViaMobileActivityInjector {

  public static void injectPresenter(ForgetViaMobileActivity receiver, Screen presenter) {
    receiver.presenter = presenter;
  }

  public static void injectAndroidInjector(
      ForgetViaMobileActivity receiver, DispatchingAndroidInjector<Fragment> androidInjector) {
    receiver.androidInjector = androidInjector;
  }
}
