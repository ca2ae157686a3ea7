/*
 * Supplies the ViewModelProvider.Factory for the paid-history screen. Each get() asks the
 * view-model provider for a PaidHistoryViewModel and passes it, with the module, to the static
 * provideViewModelFactory. That method delegates to PaidHistoryModule and rejects a null result.
 */
package paidhistory;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class PaidHistoryViewModelFactoryProvider implements ScopedSource<ViewModelProvider.Factory> {
    private final PaidHistoryModule module;

    private final Provider<PaidHistoryViewModel> paidHistoryViewModelProvider;

    public PaidHistoryViewModelFactoryProvider(PaidHistoryModule module, Provider<PaidHistoryViewModel> paidHistoryViewModelProvider) {
        this.module = module;
        this.paidHistoryViewModelProvider = paidHistoryViewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // This fetches a view model on every call; whether that is a new instance or a shared one
        // depends only on the injected provider.
        return provideViewModelFactory(module, paidHistoryViewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(PaidHistoryModule instance, PaidHistoryViewModel paidHistoryViewModel) {
        // Wraps the paid-history view model in the module's factory. The result must not be null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(paidHistoryViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
