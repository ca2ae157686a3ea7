package rendavik;

import androidx.lifecycle.ViewModelProvider;

import scheduler.SchedulerProvider;
import app.base.ViewModelFactory;
import app.store.StoreDao;

/**
 * Builds the paid-history view model and a factory that wraps that same instance.
 */
public class RendaVikModule {
    RendaVikViewModel provideViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new RendaVikViewModel(storeDao, schedulerProvider);
    }

    ViewModelProvider.Factory provideViewModelFactory(RendaVikViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
