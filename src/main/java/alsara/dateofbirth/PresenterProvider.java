package alsara.dateofbirth;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.ScopedSource;
import di.core.Preconditions;

public final class PresenterProvider implements ScopedSource<AlsaRaDateOfBirthPresenter> {
    /**
     * Static form of the module's factory, which always builds a fresh, non-null presenter.
     */
    public static AlsaRaDateOfBirthPresenter providePresenter(AlsaRaDateOfBirthModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
