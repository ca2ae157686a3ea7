/*
 * Dagger factory for the screen's ViewModelProvider.Factory. On each get it takes a ReferViewModel
 * from viewModelProvider and wraps it through ReferModule.provideViewModelFactory, throwing if the
 * module returns null. Each factory it returns hands out the view model instance the provider
 * supplied at that time.
 */
package refer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ReferModuleProvideViewModelFactoryFactory implements
    Factory<ViewModelProvider.Factory> {
  private final ReferModule module;

  private final Provider<ReferViewModel> viewModelProvider;

  public ReferModuleProvideViewModelFactoryFactory(ReferModule module, Provider<ReferViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ReferModule instance, ReferViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
