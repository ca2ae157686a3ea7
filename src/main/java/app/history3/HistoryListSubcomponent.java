/*
 * Dagger Android injector for HistoryListFragment, with a Builder factory.
 */
package app.history3;

import dagger.android.AndroidInjector;

public interface HistoryListSubcomponent extends AndroidInjector<HistoryListFragment> {

    interface Builder extends AndroidInjector.Factory<HistoryListFragment> {
    }

}
