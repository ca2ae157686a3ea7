/*
 * Dagger factory for RegisterPresenter. get resolves StoreDao and SchedulerProvider from their
 * providers and calls the static provide. provide runs RegisterModule.providePresenter and throws
 * if it returns null.
 */
package app.register3;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvidePresenterFactory implements dagger.internal.Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<StoreDao> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegisterModule_ProvidePresenterFactory(RegisterModule module, Provider<StoreDao> apiServiceProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call resolves both dependencies again and builds through the module; nothing is cached
    // here.
    return provide(module, apiServiceProvider.get(), schedulerProvider.get());
  }

  public static RegisterPresenter provide(RegisterModule instance, StoreDao apiService,
      SchedulerProvider scheduler) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
