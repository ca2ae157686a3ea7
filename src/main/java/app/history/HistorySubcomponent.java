package app.history;

import dagger.android.AndroidInjector;

/**
 * Injector for the history fragment.
 */
public interface HistorySubcomponent extends AndroidInjector<HistoryFragment> {


    /**
     * Dagger Android factory that creates the injector for HistoryFragment.
     */
    interface Builder extends AndroidInjector.Factory<HistoryFragment> {
    }
}
