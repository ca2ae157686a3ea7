/*
 * Provides the history screen's pager adapter, view model and view model factory. The factory is
 * built around one view model instance that it is given.
 */
package app.history;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import scheduler.SchedulerProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;

/**
 * Provides dependencies to the fragment.
 */
public class HistoryModule {

    /**
     * The adapter uses the fragment's child fragment manager, so the page fragments live inside
     * the history fragment.
     */
    HistoryPagerAdapter providePagerAdapter(HistoryFragment fragment, Context context) {
        return new HistoryPagerAdapter(fragment.getChildFragmentManager(), context);
    }

    HistoryViewModel provideViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new HistoryViewModel(storeDao, schedulerProvider);
    }

    /**
     * Wraps the given instance, so the factory produces that view model rather than constructing a
     * new one.
     */
    ViewModelProvider.Factory provideViewModelFactory(HistoryViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }


}
