/*
 * Builds the pending-payment presenter from a store and a scheduler. It also wraps a given
 * presenter in the ViewModelFactory that the fragment passes to ViewModelProviders.
 */
package app.ui.pendingepayment;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class PendingModule {

    PendingPresenter createPendingPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new PendingPresenter(storeDao, schedulerProvider);
    }

    ViewModelProvider.Factory createViewModelFactory(PendingPresenter presenter) {
        return new ViewModelFactory<>(presenter);
    }
}
