/*
 * Writes the activity's package-private presenter and androidInjector fields. Both calls must come
 * before the activity hands them out through createViewModel and supportFragmentInjector.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.base;

import androidx.fragment.app.Fragment;

import app.injection.history.HistoryPresenter;

import dagger.android.DispatchingAndroidInjector;

public final class ForgetPasswordActivityInjector {

  public static void injectPresenter(ForgetPasswordActivity receiver, HistoryPresenter presenter) {
    receiver.presenter = presenter;
  }

  public static void injectAndroidInjector(
      ForgetPasswordActivity receiver, DispatchingAndroidInjector<Fragment> androidInjector) {
    receiver.androidInjector = androidInjector;
  }
}
