/*
 * Dagger Factory for the ViewModelProvider.Factory used by SecuritySettingsFragment. Each get()
 * takes a presenter from presenterProvider and wraps it through SecuritySettingsModule.
 */
package settings;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class SecuritySettingsModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsPresenter> presenterProvider;

  public SecuritySettingsModule_ProvideViewModelFactoryFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A presenter is requested on every get(), so the wrapped instance depends on how that
    // provider is scoped.
    return provideViewModelFactory(module, presenterProvider.get());
  }

  /**
   * Static variant that calls the module and checks the result with Preconditions.checkNotNull.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      SecuritySettingsModule instance, SecuritySettingsPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
