/*
 * Assigns the NavigationModel to the activity's package-private presenter field.
 */
package th.or.galrilix.bhr.ui.settings.about;

import about.NavigationModel;

public final class AboutUsActivityMembersInjector {
  public static void injectPresenter(
      AboutUsActivity instance, NavigationModel presenter) {
    instance.presenter = presenter;
  }
}
