package app.allergic.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class AllergicModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {

  public static ViewModelProvider.Factory provideViewModelFactory(AllergicModule instance,
                                                                        AllergicViewModel viewModel) {
    // A null factory fails here at provision time, not when the fragment asks for its view model.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
