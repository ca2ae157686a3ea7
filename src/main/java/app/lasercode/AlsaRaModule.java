package app.lasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class AlsaRaModule {

    /**
     * Builds a new presenter on every call, each with its own LaserCodeViewModel.
     */
    AlsaRaPresenter createPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new AlsaRaPresenter(storeDao, schedulerProvider);
    }
}
