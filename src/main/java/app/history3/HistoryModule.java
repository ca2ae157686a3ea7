/*
 * Builds the history screen's view model from StoreDao and SchedulerProvider and wraps that
 * instance in a ViewModelFactory.
 */
package app.history3;

import scheduler.SchedulerProvider;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;

public class HistoryModule {
    HistoryListViewModel provideViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        return new HistoryListViewModel(storeDao, scheduler);
    }

    ViewModelProvider.Factory provideViewModelFactory(HistoryListViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }


}
