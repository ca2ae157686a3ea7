/*
 * Static setters that fill AppointmentOnlineActivity's package-private fields. One is the fragment
 * injector returned by supportFragmentInjector(), the other the view model returned by
 * createViewModel(). Both stay null until these run.
 */
package th.or.galrilix.bhr.ui.appointment.online;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import app.appointment.online.AppointmentOnlineViewModel;

public final class AppointmentOnlineInjector {

  public static void injectFragmentInjector(AppointmentOnlineActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModel(AppointmentOnlineActivity instance,
      AppointmentOnlineViewModel viewModel) {
    instance.viewModel12 = viewModel;
  }
}
