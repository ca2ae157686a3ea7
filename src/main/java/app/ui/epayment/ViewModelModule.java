/*
 * Builds the EpaymentDetailViewModel from its store and scheduler, and wraps the instance it is
 * given in a ViewModelFactory for the fragment's ViewModelProviders lookup.
 */
package app.ui.epayment;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class ViewModelModule {

  EpaymentDetailViewModel provideViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
    return new EpaymentDetailViewModel(storeDao, scheduler);
  }

  ViewModelProvider.Factory provideViewModelFactory(EpaymentDetailViewModel detailViewModel) {
    return new ViewModelFactory<>(detailViewModel);
  }
}
