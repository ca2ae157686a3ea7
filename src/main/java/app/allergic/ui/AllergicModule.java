/*
 * Dagger module that builds the allergy view model from the store DAO and scheduler provider. It
 * then wraps that same instance in the ViewModelFactory that the fragment uses.
 */
package app.allergic.ui;

import scheduler.SchedulerProvider;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class AllergicModule {

    @Provides
    AllergicViewModel provideAllergicViewModel(StoreDao storeDao, SchedulerProvider schedulerProvider){
        return new AllergicViewModel(storeDao, schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(AllergicViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
