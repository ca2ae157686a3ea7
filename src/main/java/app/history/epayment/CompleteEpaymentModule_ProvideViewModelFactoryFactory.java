/*
 * Dagger factory for the ViewModelProvider.Factory binding. get takes a view model from its
 * provider and hands it to the module's provideViewModelFactory. The static proxy rejects a null
 * result because that provides method is not nullable. Whether factories share a view model
 * therefore depends on the provider passed in.
 */
package app.history.epayment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteEpaymentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final CompleteEpaymentModule module;

    private final Provider<CompleteEpaymentViewModel> viewModelProvider;

    public CompleteEpaymentModule_ProvideViewModelFactoryFactory(CompleteEpaymentModule module,
            Provider<CompleteEpaymentViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return proxyProvideViewModelFactory(module, viewModelProvider.get());
    }

    public static ViewModelProvider.Factory proxyProvideViewModelFactory(CompleteEpaymentModule instance,
        CompleteEpaymentViewModel viewModel) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
