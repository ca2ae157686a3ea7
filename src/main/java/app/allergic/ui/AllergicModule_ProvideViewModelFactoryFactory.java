/*
 * Dagger factory that asks the view model provider for an instance on each get and passes it to
 * the module, which wraps it in a ViewModelProvider.Factory.
 */
package app.allergic.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class AllergicModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AllergicModule module;

  private final Provider<AllergicViewModel> viewModelProvider;

  public AllergicModule_ProvideViewModelFactoryFactory(AllergicModule module, Provider<AllergicViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AllergicModule instance,
                                                                        AllergicViewModel viewModel) {
    // A null factory from the module throws here with the stated message.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
