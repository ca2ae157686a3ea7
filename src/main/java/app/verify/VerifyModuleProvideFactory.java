/*
 * Factory for VerifyPresenter. Each get() pulls a fresh StoreDao and SchedulerProvider from their
 * providers and passes them to VerifyModule.providePresenter through the static helper. The helper
 * hands the module's result to Preconditions.checkNotNull together with a message saying that a
 * @Provides method may not return null.
 */
package app.verify;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class VerifyModuleProvideFactory implements Factory<VerifyPresenter> {
	
  private final VerifyModule module;
  
  private final javax.inject.Provider<StoreDao> storeDaoProvider;
  
  private final javax.inject.Provider<SchedulerProvider> scheduleProvider;

  public VerifyModuleProvideFactory(VerifyModule module, javax.inject.Provider<StoreDao> storeDaoProvider,
                                 javax.inject.Provider<SchedulerProvider> scheduleProvider
                                  ) {
    this.module = module;
    this.storeDaoProvider = storeDaoProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public VerifyPresenter get() {
    return providePresenter(module, storeDaoProvider.get() ,  scheduleProvider.get() );
  }

  public static VerifyPresenter providePresenter(VerifyModule instance, StoreDao storeDao, SchedulerProvider scheduleProvider) {
    return Preconditions.checkNotNull(
    		instance.providePresenter(storeDao  , scheduleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
