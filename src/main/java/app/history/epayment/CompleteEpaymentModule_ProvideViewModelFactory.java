/*
 * Dagger factory that builds the view model. Each get call pulls a StoreDao and a
 * SchedulerProvider from their providers and passes them to the module's provideViewModel, which
 * constructs with new, so every call yields a separate view model. The static proxy makes the
 * module call and rejects a null result with the given message, because that provides method is
 * not marked nullable.
 */
package app.history.epayment;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteEpaymentModule_ProvideViewModelFactory implements Factory<CompleteEpaymentViewModel> {
    private final CompleteEpaymentModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public CompleteEpaymentModule_ProvideViewModelFactory(CompleteEpaymentModule module,
            Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CompleteEpaymentViewModel get() {
        return proxyProvideViewModel(module, storeDaoProvider.get(), schedulerProvider.get());
    }

    public static CompleteEpaymentViewModel proxyProvideViewModel(CompleteEpaymentModule instance,
        StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
