/*
 * Builds the appointment screen's objects: the pager adapter, the view model from a StoreDao and
 * SchedulerProvider, and a ViewModelFactory that wraps that view model. The Factory classes in
 * this package call these methods and reject null results.
 */
package app.appointment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;
import scheduler.SchedulerProvider;

public class AppointmentModule {

    /**
     * Page fragments created by the adapter are therefore managed under the appointment fragment.
     */
    PagerAdapter createPagerAdapter(AppointmentFragment fragment, Context context) {
        // The result of getChildFragmentManager() becomes the adapter's FragmentManager.
        return new PagerAdapter(fragment.getChildFragmentManager(), context);
    }

    AppointmentViewModel createViewModel(StoreDao appDao, SchedulerProvider schedulerProvider) {
        return new AppointmentViewModel(appDao, schedulerProvider);
    }

    ViewModelProvider.Factory createViewModelFactory(AppointmentViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
