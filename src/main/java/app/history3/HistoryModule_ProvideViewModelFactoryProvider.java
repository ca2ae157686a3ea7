package app.history3;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * A null factory from the module throws immediately instead of being injected.
 */
public final class HistoryModule_ProvideViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public static ViewModelProvider.Factory provideViewModelFactory(HistoryModule instance, HistoryListViewModel viewModel) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
