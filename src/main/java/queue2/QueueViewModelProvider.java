/*
 * Supplies QueueViewModel instances from a QueueModule together with providers of the store DAO
 * and the scheduler provider. Each get() pulls both dependencies from their providers and passes
 * them to the static method, which builds the view model through the module and rejects a null
 * result. Because QueueModule constructs a new QueueViewModel on every call, each get() returns a
 * fresh instance.
 */
package queue2;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class QueueViewModelProvider implements ScopedSource<QueueViewModel> {
  private final QueueModule module;

  private final Provider<StoreDao> daoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public QueueViewModelProvider(QueueModule module, Provider<StoreDao> daoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public QueueViewModel get() {
    return provideQueueViewModel(module, daoProvider.get(), schedulerProviderProvider.get());
  }

  public static QueueViewModel provideQueueViewModel(QueueModule instance, StoreDao dao,
      SchedulerProvider schedulerProvider) {
    // Delegates to QueueModule.provideQueueViewModel and hands the result, with a null-return
    // message, to Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideQueueViewModel(dao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
