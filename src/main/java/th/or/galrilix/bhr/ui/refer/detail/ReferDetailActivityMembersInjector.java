/*
 * Sets the activity's package-private presenter field directly, which works only because both
 * classes share this package.
 */
package th.or.galrilix.bhr.ui.refer.detail;

import referdetail.ScrollHandler;

public final class ReferDetailActivityMembersInjector {
  public static void injectPresenter(
      ReferDetailActivity instance, ScrollHandler presenter) {
    instance.presenter = presenter;
  }
}
