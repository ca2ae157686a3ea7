package selririo;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

/**
 * Wraps the module call and fails with a message if it returns null.
 */
public final class SelriRioPresenterFactory implements ScopedSource<SelriRioPresenter> {

    /**
     * The module shown never returns null, so the check never trips here.
     */
    public static SelriRioPresenter proxyProvidePresenter(SelriRioModule instance,
                                                                   StoreDao storeDao, SchedulerProvider schedulers) {
        return Preconditions.checkNotNull(instance.provideLaserCodePresenter(storeDao, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
