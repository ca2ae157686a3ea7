package app.forgetpassword2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.ScopedSource;
import di.core.Preconditions;

public final class ForgetPresenterFactory implements ScopedSource<ForgetViaMobilePresenter> {

  public static ForgetViaMobilePresenter proxyProvideForgetPresenter(ForgetModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // The message states the rule: createPresenter must never return null.
    return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
