package refer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class ReferModuleProvideViewModelFactoryFactory implements
    Factory<ViewModelProvider.Factory> {
  /**
   * Fails with the message shown if the module returns null, because this binding is not nullable.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(ReferModule instance, ReferViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
