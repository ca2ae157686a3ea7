package selririo;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

/**
 * Provides a new laser code presenter for each injection.
 */
@Module
public class SelriRioModule {

    @Provides
    SelriRioPresenter provideLaserCodePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new SelriRioPresenter(storeDao, schedulerProvider);
    }

}
