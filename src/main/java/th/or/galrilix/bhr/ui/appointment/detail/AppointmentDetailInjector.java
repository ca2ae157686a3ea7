/*
 * Stores the injected AppointmentPresenter into the activity's package-private viewModel11 field
 * for onCreate and createViewModel.
 */
package th.or.galrilix.bhr.ui.appointment.detail;

import app.appointment.AppointmentPresenter;

public final class AppointmentDetailInjector {

  public static void injectViewModel(AppointmentDetailActivity instance,
      AppointmentPresenter viewModel) {
    instance.viewModel11 = viewModel;
  }
}
