package registration;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

import di.core.ScopedSource;

import di.core.Preconditions;

/**
 * Wraps the module so that a null presenter fails right away with the message below instead of
 * reaching the fragment.
 */
public final class RegisterPresenterFactory implements ScopedSource<RegisterPresenter> {

  public static RegisterPresenter providePresenter(RegisterPresenterModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
