package app.history;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryModule_ProvideFactoryFactory implements dagger.internal.Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideFactory(HistoryModule instance, HistoryViewModel viewModel) {
    // provideViewModelFactory always returns a new object, so this null message cannot fire.
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
