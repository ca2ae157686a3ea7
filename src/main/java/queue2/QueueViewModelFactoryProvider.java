package queue2;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class QueueViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {

  public static ViewModelProvider.Factory provideViewModelFactory(QueueModule instance,
      QueueViewModel viewModel) {
    // Delegates to QueueModule.provideViewModelFactory and hands the result, with a null-return
    // message, to Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
