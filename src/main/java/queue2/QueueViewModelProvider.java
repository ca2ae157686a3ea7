package queue2;

import app.scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class QueueViewModelProvider implements c_2<QueueViewModel> {

  public static QueueViewModel provideQueueViewModel(QueueModule instance, StoreDao dao,
      SchedulerProvider schedulerProvider) {
    // Delegates to QueueModule.provideQueueViewModel and hands the result, with a null-return
    // message, to f_2.c.
    return f_2.c(instance.provideQueueViewModel(dao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
