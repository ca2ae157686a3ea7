/*
 * Dagger module that builds PinViewModel from the store and scheduler provider.
 */
package pin;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class PinModule {

    @Provides
    PinViewModel providePinViewModel(StoreDao dataStore, SchedulerProvider schedulerProvider) {
        return new PinViewModel(dataStore, schedulerProvider);
    }

}
