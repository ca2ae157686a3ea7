package app.verify.birthdate;

import app.rx.SchedulerProvider;
import app.store.StoreDao;

public class VerifyDateOfBirthModule {

    VerifyDateOfBirthPresenter createPresenter(StoreDao storeDao, SchedulerProvider scheduler) {
        return new VerifyDateOfBirthPresenter(storeDao, scheduler);
    }
}
