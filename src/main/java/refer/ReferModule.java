/*
 * Supplies the refer screen's view model, built from the store and scheduler, and a
 * ViewModelProvider.Factory that wraps that one view model instance.
 */
package refer;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class ReferModule {
  ViewModelProvider.Factory provideViewModelFactory(ReferViewModel viewModel) {
    return new ViewModelFactory(viewModel);
  }

  ReferViewModel provideReferViewModel(StoreDao api, SchedulerProvider scheduler) {
    return new ReferViewModel(api, scheduler);
  }
}
