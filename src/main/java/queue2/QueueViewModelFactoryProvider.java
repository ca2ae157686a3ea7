package queue2;

import androidx.lifecycle.ViewModelProvider;

import di.core.c_2;
import di.core.f_2;

public final class QueueViewModelFactoryProvider implements c_2<ViewModelProvider.Factory> {

  public static ViewModelProvider.Factory provideViewModelFactory(QueueModule instance,
      QueueViewModel viewModel) {
    // Delegates to QueueModule.provideViewModelFactory and hands the result, with a null-return
    // message, to f_2.c.
    return f_2.c(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
