/*
 * Fills the activity's two package-private fields directly: injectPresenter sets the view model
 * and injectDispatchingInjector sets the fragment dispatcher. Both must run before a fragment asks
 * supportFragmentInjector for its injector, or that fragment gets null.
 */
package th.or.galrilix.bhr.ui.settings.changePassword;

import androidx.fragment.app.Fragment;

import password.ChangePasswordViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class ChangePasswordActivityMembersInjector {
  public static void injectPresenter(
      ChangePasswordActivity instance, ChangePasswordViewModel presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatchingInjector(
      ChangePasswordActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.dispatchingInjector = dispatchingInjector;
  }
}
