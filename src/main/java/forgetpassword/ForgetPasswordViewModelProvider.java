/*
 * Builds ForgetPasswordViewModel instances for dependency injection. get() pulls a StoreDao and a
 * SchedulerProvider from their providers and passes them to the module's provideViewModel through
 * the static proxy, which refuses a null result. Because that module method constructs a new
 * model, each get() yields a fresh instance. The constructor asserts take effect only when Java
 * assertions are enabled.
 */
package forgetpassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordViewModelProvider implements Factory<ForgetPasswordViewModel> {
  private final ForgetPasswordModule module;

  private final Provider<StoreDao> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ForgetPasswordViewModelProvider(ForgetPasswordModule module, Provider<StoreDao> storeProvider, Provider<SchedulerProvider> schedulerProvider) {  
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override 
  public ForgetPasswordViewModel get() {  
    return provideViewModel(module, storeProvider.get(), schedulerProvider.get());
  }

  /** Proxies {@link ForgetPasswordModule#provideViewModel(StoreDao, SchedulerProvider)}. */
  public static ForgetPasswordViewModel provideViewModel(ForgetPasswordModule instance, StoreDao store, SchedulerProvider scheduler) {  
    return Preconditions.checkNotNull(instance.provideViewModel(store, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
