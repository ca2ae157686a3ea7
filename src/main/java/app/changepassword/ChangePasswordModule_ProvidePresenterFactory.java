package app.changepassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class ChangePasswordModule_ProvidePresenterFactory implements ScopedSource<ChangePasswordPresenter> {

  public static ChangePasswordPresenter provide(ChangePasswordModule instance, StoreDao store,
      SchedulerProvider schedulerProvider) {
    // Delegates to the module. The message passed along states that this provider may not yield
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
