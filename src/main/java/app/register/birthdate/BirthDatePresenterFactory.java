package app.register.birthdate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class BirthDatePresenterFactory implements dagger.internal.Factory<BirthDatePresenter> {

    public static BirthDatePresenter providePresenter(BirthDateModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // Delegates construction to the module, passing registerDao through as storeDao.
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
