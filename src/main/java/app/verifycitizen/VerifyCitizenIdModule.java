/*
 * Creates a fresh VerifyCitizenIdPresenter on every call, passing through the store and the
 * scheduler provider it is given.
 */
package app.verifycitizen;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class VerifyCitizenIdModule {
    VerifyCitizenIdPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new VerifyCitizenIdPresenter(storeDao, schedulerProvider);
    }
}
