/*
 * Supplies ForgetViaMobilePresenter instances: each get() takes a store and a scheduler from its
 * two providers and passes them to ForgetModule.createPresenter, so every call yields a new
 * presenter. The static method lets a caller build one directly from dependencies it already
 * holds.
 */
package app.forgetpassword2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ForgetPresenterFactory implements ScopedSource<ForgetViaMobilePresenter> {
  private final ForgetModule module;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ForgetPresenterFactory(ForgetModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ForgetViaMobilePresenter get() {
    return proxyProvideForgetPresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static ForgetViaMobilePresenter proxyProvideForgetPresenter(ForgetModule instance,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // createPresenter is expected never to return null; the result goes through checkNotNull with
    // a message saying a non-nullable provider method may not return null.
    return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
