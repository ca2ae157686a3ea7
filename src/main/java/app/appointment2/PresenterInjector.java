/*
 * Sets the fragment's presenter field to the given instance during injection.
 */
package app.appointment2;

public final class PresenterInjector {
  public static void injectPresenter(AppointmentOnlineFragment instance,
      AppointmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
