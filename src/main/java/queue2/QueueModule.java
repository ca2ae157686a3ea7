/*
 * Plain factory methods: one builds a QueueViewModel from the store DAO and the scheduler
 * provider, the other wraps a given view model in a ViewModelFactory. QueueViewModelProvider and
 * QueueViewModelFactoryProvider call them.
 */
package queue2;

import scheduler.SchedulerProvider;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;

import app.store.StoreDao;

public class QueueModule {

    ViewModelProvider.Factory provideViewModelFactory(QueueViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }

    QueueViewModel provideQueueViewModel(StoreDao dao, SchedulerProvider schedulerProvider) {
        return new QueueViewModel(dao, schedulerProvider);
    }
}
