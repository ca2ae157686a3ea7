package app.lannenor;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class AlsaRaModuleProvidesFactory
        implements ScopedSource<AlsaRaPresenter> {

    public static AlsaRaPresenter provideAlsaRaPresenter(
            AlsaRaModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // A null presenter from the module throws here with this message instead of reaching the
        // fragment's onCreate.
        return Preconditions.checkNotNull(
                instance.createPresenter(storeDao, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
