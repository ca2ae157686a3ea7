package app.verify.birthdate;

import app.rx.SchedulerProvider;
import app.store.StoreDao;

public final class ProvidePresenterFactory implements x6.c_2<VerifyDateOfBirthPresenter> {

    public static VerifyDateOfBirthPresenter providePresenter(VerifyDateOfBirthModule module, StoreDao storeDao, SchedulerProvider scheduler) {
        return x6.f_2.c(module.createPresenter(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
