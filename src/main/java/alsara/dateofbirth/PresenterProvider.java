package alsara.dateofbirth;

import app.store.StoreDao;
import rx.SchedulerProvider;
import di.core.c_2;
import di.core.f_2;

public final class PresenterProvider implements c_2<AlsaRaDateOfBirthPresenter> {
    /**
     * Static form of the module's factory, which always builds a fresh, non-null presenter.
     */
    public static AlsaRaDateOfBirthPresenter providePresenter(AlsaRaDateOfBirthModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return f_2.c(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
