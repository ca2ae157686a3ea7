/*
 * Dagger module that builds a new VerifyPresenter from the injected StoreDao and SchedulerProvider
 * each time one is requested.
 */
package app.verify;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyModule {

    @Provides
    VerifyPresenter providePresenter(StoreDao  storeDao , SchedulerProvider schedulerProvider){
       return new VerifyPresenter(storeDao , schedulerProvider);
    }
}
