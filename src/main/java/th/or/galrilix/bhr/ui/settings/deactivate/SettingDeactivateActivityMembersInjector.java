/*
 * Assigns the DeactivateViewModel to the activity's package-private presenter field.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

public final class SettingDeactivateActivityMembersInjector {
  public static void injectPresenter(
      SettingDeactivateActivity instance, DeactivateViewModel presenter) {
    instance.presenter = presenter;
  }
}
