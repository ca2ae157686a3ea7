/*
 * Dagger module that builds a new VerifyMobilePresenter from the store DAO and scheduler supplied
 * by the graph.
 */
package app.verifymobile3;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyMobileModule {

    @Provides
    VerifyMobilePresenter createPresenter(StoreDao storeDao,
                                          SchedulerProvider scheduler) {
        return new VerifyMobilePresenter(storeDao, scheduler);
    }
}
