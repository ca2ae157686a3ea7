/*
 * Dagger factory that takes a HistoryListViewModel from its provider on each get and hands it to
 * HistoryModule.provideViewModelFactory, returning the resulting ViewModelProvider.Factory.
 */
package app.history3;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class HistoryModule_ProvideViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private final HistoryModule module;

    private final Provider<HistoryListViewModel> viewModelProvider;

    public HistoryModule_ProvideViewModelFactoryProvider(HistoryModule module, Provider<HistoryListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, viewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(HistoryModule instance, HistoryListViewModel viewModel) {
        // A null factory from the module is rejected by Preconditions.checkNotNull with the given
        // message.
        return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
