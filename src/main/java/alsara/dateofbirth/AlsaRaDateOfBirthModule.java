package alsara.dateofbirth;

import app.store.StoreDao;
import scheduler.SchedulerProvider;

public class AlsaRaDateOfBirthModule {

    /**
     * Always returns a new presenter; nothing here is cached or shared.
     */
    AlsaRaDateOfBirthPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new AlsaRaDateOfBirthPresenter(storeDao, schedulerProvider);
    }
}
