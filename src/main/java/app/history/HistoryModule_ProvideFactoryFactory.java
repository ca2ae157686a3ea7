package app.history;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryModule_ProvideFactoryFactory implements x6.c_2<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideFactory(HistoryModule instance, HistoryViewModel viewModel) {
    // provideViewModelFactory always returns a new object, so this null message cannot fire.
    return x6.f_2.c(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
