package app.forgetpassword2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.c_2;
import di.core.f_2;

public final class ForgetPresenterFactory implements c_2<ForgetViaMobilePresenter> {

  public static ForgetViaMobilePresenter proxyProvideForgetPresenter(ForgetModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // The message states the rule: createPresenter must never return null.
    return f_2.c(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
