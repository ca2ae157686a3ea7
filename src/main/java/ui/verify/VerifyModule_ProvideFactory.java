package ui.verify;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;

import di.core.ScopedSource;

public final class VerifyModule_ProvideFactory implements ScopedSource<VerifyPresenter> {

    public static VerifyPresenter provideVerifyPresenter(
            VerifyModule instance,
            StoreDao storeDao,
            SchedulerProvider schedulerProvider) {
        // Passes the module's result through Preconditions.checkNotNull, so a null presenter is
        // rejected here rather than injected.
        return Preconditions.checkNotNull(
                instance.provideVerifyPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
