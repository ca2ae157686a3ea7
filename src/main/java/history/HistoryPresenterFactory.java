package history;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.ScopedSource;

import di.core.Preconditions;

/**
 * Wraps the module so that a null presenter fails right away with the message below.
 */
public final class HistoryPresenterFactory implements ScopedSource<VisitSearchPresenter> {

  public static VisitSearchPresenter provideHistoryPresenter(HistoryPresenterModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideHistoryPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
