/*
 * Factory for the ViewModelProvider.Factory built by HistoryModule.provideViewModelFactory. get()
 * resolves a view model through its provider and hands it to the static proxy. The proxy returns
 * the module's result after a null check.
 */
package app.history;

import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

public final class HistoryModule_ProvideFactoryFactory implements dagger.internal.Factory<ViewModelProvider.Factory> {
  private final HistoryModule module;

  private final Provider<HistoryViewModel> viewModelProvider;

  public HistoryModule_ProvideFactoryFactory(HistoryModule module, Provider<HistoryViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each request resolves the view model again before wrapping it, so the scope of
    // viewModelProvider decides whether instances are shared.
    return proxyProvideFactory(module, viewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideFactory(HistoryModule instance, HistoryViewModel viewModel) {
    // The method name comes from this class's name, but it calls provideViewModelFactory on the
    // module.
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
