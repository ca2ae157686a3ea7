/*
 * Dagger module that pairs a new SecuritySettingsPresenter with a ViewModelFactory wrapping it.
 * The fragment's ViewModelProviders lookup goes through that factory.
 */
package settings;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;

@Module
public class SecuritySettingsModule {
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(SecuritySettingsPresenter presenter) {
        return new ViewModelFactory<>(presenter);
    }

    @Provides
    SecuritySettingsPresenter providePresenter(StoreDao dataManager, SchedulerProvider schedulerProvider) {
        return new SecuritySettingsPresenter(dataManager, schedulerProvider);
    }
}
