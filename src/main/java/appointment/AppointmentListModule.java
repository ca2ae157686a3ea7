/*
 * Supplies the appointment list screen's view model, built from a StoreDao and a scheduler, and
 * wraps a given view model in a ViewModelFactory, the Factory type the fragment passes to
 * ViewModelProviders.
 */
package appointment;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class AppointmentListModule {
    ViewModelProvider.Factory createFactory(AppointmentListViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }

    AppointmentListViewModel newViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
        return new AppointmentListViewModel(storeDao, scheduler);
    }
}
