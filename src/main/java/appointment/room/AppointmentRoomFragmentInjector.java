/*
 * Hands a ready view model to the fragment by writing its package-private field directly.
 */
package appointment.room;

public final class AppointmentRoomFragmentInjector {

    public static void injectViewModel(AppointmentOnlineRoomFragment fragment, AppointmentRoomViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

}
