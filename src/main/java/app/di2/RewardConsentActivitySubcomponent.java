/*
 * Dagger Android injector for RewardConsentActivity; each instance is built by its nested Builder
 * factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.rewardconsent.RewardConsentActivity;

public interface RewardConsentActivitySubcomponent extends AndroidInjector<RewardConsentActivity> {
    interface Builder extends AndroidInjector.Factory<RewardConsentActivity> { }
}
