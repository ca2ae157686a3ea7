/*
 * Dagger module for the history overview. It builds a HistoryViewModel from the store and
 * scheduler, then wraps that one instance in a ViewModelFactory, so the fragment's
 * ViewModelProvider receives this injected model.
 */
package app.history2;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryModule {
    @Provides
    HistoryViewModel provideViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        return new HistoryViewModel(apiService, scheduler);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(HistoryViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
