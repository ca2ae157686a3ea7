package rendavik;

import androidx.lifecycle.a0_2;

import app.scheduler.SchedulerProvider;
import app.base.ViewModelFactory;
import app.store.StoreDao;

/**
 * Builds the paid-history view model and a factory that wraps that same instance.
 */
public class RendaVikModule {
    RendaVikViewModel provideViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new RendaVikViewModel(storeDao, schedulerProvider);
    }

    a0_2.b_2 provideViewModelFactory(RendaVikViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
