/*
 * Dagger factory that yields the ViewModelProvider.Factory. get resolves a HistoryViewModel from
 * its provider and passes it to the static provide. provide calls
 * HistoryModule.provideViewModelFactory and throws if that returns null.
 */
package app.history2;

import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideFactoryFactory implements dagger.internal.Factory<ViewModelProvider.Factory> {
  private final HistoryModule module;

  private final Provider<HistoryViewModel> viewModelProvider;

  public HistoryModule_ProvideFactoryFactory(HistoryModule module, Provider<HistoryViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved from the provider on each call and is not cached here.
    return provide(module, viewModelProvider.get());
  }

  public static ViewModelProvider.Factory provide(HistoryModule instance, HistoryViewModel viewModel) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
