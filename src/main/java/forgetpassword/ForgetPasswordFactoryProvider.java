/*
 * Supplies the screen's ViewModelProvider.Factory for dependency injection. get() first resolves a
 * ForgetPasswordViewModel from the injected provider, then passes it to the module's
 * provideViewModelFactory through the static proxy, which rejects a null result. The constructor
 * asserts only take effect when Java assertions are enabled.
 */
package forgetpassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final ForgetPasswordModule module;

  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  public ForgetPasswordFactoryProvider(ForgetPasswordModule module, Provider<ForgetPasswordViewModel> viewModelProvider) {  
    assert module != null;
    this.module = module;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override 
  public ViewModelProvider.Factory get() {  
    // viewModelProvider.get() is called on every get(), so each factory wraps whatever instance
    // that provider returns at that moment.
    return provideViewModelFactory(module, viewModelProvider.get());
  }

  /** Proxies {@link ForgetPasswordModule#provideViewModelFactory(ForgetPasswordViewModel)}. */
  public static ViewModelProvider.Factory provideViewModelFactory(ForgetPasswordModule instance, ForgetPasswordViewModel viewModel) {  
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
