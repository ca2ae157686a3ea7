package queue2;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class QueueViewModelProvider implements ScopedSource<QueueViewModel> {

  public static QueueViewModel provideQueueViewModel(QueueModule instance, StoreDao dao,
      SchedulerProvider schedulerProvider) {
    // Delegates to QueueModule.provideQueueViewModel and hands the result, with a null-return
    // message, to Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideQueueViewModel(dao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
