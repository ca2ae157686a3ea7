/*
 * Writes the ApiService straight into the activity's package-private presenter field.
 */
package th.or.galrilix.bhr.ui.rewardconsent;

import app.di.ApiService;

public final class RewardConsentActivityMembersInjector {
  public static void injectPresenter(
      RewardConsentActivity instance, ApiService presenter) {
    instance.presenter = presenter;
  }
}
