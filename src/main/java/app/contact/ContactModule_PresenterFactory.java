/*
 * Wraps ContactModule.providePresenter in a Dagger factory. On every request, get() pulls fresh
 * dependencies from its two providers and passes them to the static proxy. The proxy calls the
 * module and rejects a null result with an error message.
 */
package app.contact;

import scheduler.SchedulerProvider;

import app.store.StoreDao;
import javax.inject.Provider;

public final class ContactModule_PresenterFactory implements dagger.internal.Factory<ContactPresenter> {
  /**
   * Receives the module instance on whose methods the calls are made.
   */
  private final ContactModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ContactModule_PresenterFactory(ContactModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Each call asks both providers again, so whether the DAO and scheduler are shared depends on
   * how those providers are scoped.
   */
  @Override
  public ContactPresenter get() {
    return proxyProvidePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * This is static, so callers that already hold a module and both dependencies can reach the
   * provider method without building a factory.
   */
  public static ContactPresenter proxyProvidePresenter(ContactModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The module's result and the null message are passed to dagger.internal.Preconditions.checkNotNull together.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
