package app.pelrelio;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class PelreLioIdModule {
    /**
     * A new presenter is created on every call, built from the store and scheduler provider.
     */
    PelreLioIdPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new PelreLioIdPresenter(storeDao, schedulerProvider);
    }
}
