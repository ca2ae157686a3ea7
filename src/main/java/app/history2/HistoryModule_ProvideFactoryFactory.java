package app.history2;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideFactoryFactory implements dagger.internal.Factory<ViewModelProvider.Factory> {
  // Wraps HistoryModule.provideViewModelFactory, which must not return null.
  public static ViewModelProvider.Factory provide(HistoryModule instance, HistoryViewModel viewModel) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
