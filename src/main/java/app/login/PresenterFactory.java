package app.login;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

public final class PresenterFactory implements ScopedSource<LoginPresenter> {

  /**
   * Rejects a null presenter from the module, so callers never receive null.
   */
  public static LoginPresenter providePresenter(LoginModule instance, 
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions
        .checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
