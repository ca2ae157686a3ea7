/*
 * Dagger module whose one provider method builds a DetailViewModel from the injected store DAO and
 * scheduler provider.
 */
package inject.detail;

import dagger.Module;
import dagger.Provides;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

@Module
public class DetailModule {

    @Provides
    DetailViewModel create(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new DetailViewModel(storeDao, schedulerProvider);
    }
}
