/*
 * Dagger module for the laser-code step: its one provider method builds a new LaserCodePresenter
 * from the store and the scheduler provider wherever one is injected.
 */
package lasercode;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

@Module
public class LaserCodeModule {

    @Provides
    LaserCodePresenter provideLaserCodePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new LaserCodePresenter(storeDao, schedulerProvider);
    }

}
