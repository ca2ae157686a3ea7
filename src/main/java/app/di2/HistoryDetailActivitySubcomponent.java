/*
 * Declares the injector for HistoryDetailActivity; its Builder creates one for a given activity
 * instance, and that injector fills the instance's members.
 */
package app.di2;

import dagger.android.AndroidInjector;
import th.or.galrilix.bhr.ui.history.detail.HistoryDetailActivity;

public interface HistoryDetailActivitySubcomponent extends AndroidInjector<HistoryDetailActivity> {
    interface Builder extends AndroidInjector.Factory<HistoryDetailActivity> {
    }
}
