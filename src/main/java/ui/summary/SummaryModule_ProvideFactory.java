package ui.summary;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;

import di.core.ScopedSource;

public final class SummaryModule_ProvideFactory implements ScopedSource<SummaryPresenter> {

    public static SummaryPresenter provideSummaryPresenter(
            SummaryModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // Passes the module's result through Preconditions.checkNotNull, so a null presenter is
        // rejected here rather than injected.
        return Preconditions.checkNotNull(
                instance.provideSummaryPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
