package app.welletix;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

/**
 * A creator of {@link WelleTixPresenter} instances.
 */

public final class WelleTixPresenterFactory
        implements ScopedSource<WelleTixPresenter> {

    /**
     * Returns the module's presenter, and fails with the given message if the module returns null.
     */
    public static WelleTixPresenter provideWelleTixPresenter(WelleTixModule module, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                module.providePresenter(storeDao, schedulerProvider)
                , "Cannot return null from a non-@Nullable @Provides method");
    }
}
