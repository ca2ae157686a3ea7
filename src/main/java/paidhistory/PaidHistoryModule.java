package paidhistory;

import androidx.lifecycle.ViewModelProvider;

import scheduler.SchedulerProvider;
import app.base.ViewModelFactory;
import app.store.StoreDao;

/**
 * Builds the paid-history view model and a factory that wraps that same instance.
 */
public class PaidHistoryModule {
    PaidHistoryViewModel provideViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new PaidHistoryViewModel(storeDao, schedulerProvider);
    }

    ViewModelProvider.Factory provideViewModelFactory(PaidHistoryViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
