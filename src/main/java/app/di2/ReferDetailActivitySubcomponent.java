/*
 * Dagger Android injector for ReferDetailActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.refer.detail.ReferDetailActivity;

public interface ReferDetailActivitySubcomponent extends AndroidInjector<ReferDetailActivity> {
    interface Builder extends AndroidInjector.Factory<ReferDetailActivity> { }
}
