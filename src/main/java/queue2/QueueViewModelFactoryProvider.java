/*
 * Supplies a ViewModelProvider.Factory for the queue screen from a QueueModule and a
 * QueueViewModel provider. Each get() asks the provider for a view model and passes it to the
 * static method. That method builds the factory through the module and rejects a null result. It
 * can also be called directly with a view model already in hand.
 */
package queue2;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class QueueViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
  private final QueueModule module;

  private final Provider<QueueViewModel> viewModelProvider;

  public QueueViewModelFactoryProvider(QueueModule module, Provider<QueueViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, viewModelProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(QueueModule instance,
      QueueViewModel viewModel) {
    // Delegates to QueueModule.provideViewModelFactory and hands the result, with a null-return
    // message, to Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
