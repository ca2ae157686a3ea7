/*
 * Factory that produces a summary presenter on each get call. It pulls the store and scheduler
 * from their providers and hands them to the module. It fails if the module method returns null.
 */
package ui.summary;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class SummaryModule_ProvideFactory implements ScopedSource<SummaryPresenter> {
    private final SummaryModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public SummaryModule_ProvideFactory(SummaryModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public SummaryPresenter get() {
        // Both providers are queried on every call, so each get builds a new presenter from
        // whatever those providers return at that moment.
        return provideSummaryPresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static SummaryPresenter provideSummaryPresenter(
            SummaryModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // This static form lets callers that already hold the dependencies reuse the null check
        // without building a factory.
        return Preconditions.checkNotNull(
                instance.provideSummaryPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
