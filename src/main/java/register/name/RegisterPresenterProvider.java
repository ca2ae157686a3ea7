package register.name;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.ScopedSource;
import di.core.Preconditions;

public final class RegisterPresenterProvider implements ScopedSource<RegisterPresenter> {
    /**
     * Static form of the module's factory; always a fresh, non-null presenter.
     */
    public static RegisterPresenter providePresenter(RegisterModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
