/*
 * Dagger module for the completed e-payment screen. It builds a new CompleteEpaymentViewModel from
 * the store DAO and scheduler provider, then wraps that instance in a ViewModelFactory, which is
 * what the fragment's factory field receives.
 */
package app.history.epayment;

import scheduler.SchedulerProvider;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;

import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteEpaymentModule{

    @Provides
    CompleteEpaymentViewModel provideViewModel(StoreDao storeDao,
                                               SchedulerProvider schedulerProvider) {
        return new CompleteEpaymentViewModel(storeDao,schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(CompleteEpaymentViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
