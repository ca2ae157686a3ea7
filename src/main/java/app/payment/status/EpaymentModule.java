/*
 * Builds the payment-status presenter from the store and scheduler, and passes a presenter to a
 * ViewModelFactory, which the fragment's createViewModel uses to get its presenter through
 * ViewModelProviders.
 */
package app.payment.status;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class EpaymentModule {

    ViewModelProvider.Factory provideViewModelFactory(EpaymentStatusPresenter presenter) {
        return new ViewModelFactory<>(presenter);
    }

    EpaymentStatusPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new EpaymentStatusPresenter(storeDao, schedulerProvider);
    }
}
