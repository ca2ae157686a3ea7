package app.changepassword;

import rx.SchedulerProvider;
import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class ChangePasswordModule_ProvidePresenterFactory implements c_2<ChangePasswordPresenter> {

  public static ChangePasswordPresenter provide(ChangePasswordModule instance, StoreDao store,
      SchedulerProvider schedulerProvider) {
    // Delegates to the module. The message passed along states that this provider may not yield
    // null.
    return f_2.c(instance.providePresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
