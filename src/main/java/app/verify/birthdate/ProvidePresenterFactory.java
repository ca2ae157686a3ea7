package app.verify.birthdate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class ProvidePresenterFactory implements dagger.internal.Factory<VerifyDateOfBirthPresenter> {

    public static VerifyDateOfBirthPresenter providePresenter(VerifyDateOfBirthModule module, StoreDao storeDao, SchedulerProvider scheduler) {
        return dagger.internal.Preconditions.checkNotNull(module.createPresenter(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
