package app.register3;

import app.rx.SchedulerProvider;
import app.store.StoreDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvidePresenterFactory implements x6.c_2<RegisterPresenter> {
  // Wraps RegisterModule.providePresenter, which must not return null.
  public static RegisterPresenter provide(RegisterModule instance, StoreDao apiService,
      SchedulerProvider scheduler) {
    return x6.f_2.c(instance.providePresenter(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
