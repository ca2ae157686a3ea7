package deactivate;

import appointment.AppointmentViewModel;

/*
 * Sets the view model on the privileges fragment
 */

public final class DeactivateNavigatorInjector {

	public static void setViewModel(DeactivateNavigator instance, AppointmentViewModel viewModel) {
		instance.viewModel = viewModel;
	}

}
