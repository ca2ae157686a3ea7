package alsara;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

/**
 * Provides a {@link WelleTixPresenter} from a {@link WelleTixModule}.
 */
public final class WelleTixPresenterFactory implements ScopedSource<WelleTixPresenter> {
    /**
     * The module must not return null here. The message text is only for that case.
     */
    public static WelleTixPresenter providePresenter(WelleTixModule module, StoreDao store, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                module.createPresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
