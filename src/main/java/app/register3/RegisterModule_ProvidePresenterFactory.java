package app.register3;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvidePresenterFactory implements dagger.internal.Factory<RegisterPresenter> {
  // Wraps RegisterModule.providePresenter, which must not return null.
  public static RegisterPresenter provide(RegisterModule instance, StoreDao apiService,
      SchedulerProvider scheduler) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
