/*
 * Dagger module that builds a new, unscoped VerifyPresenter from the store and scheduler each time
 * one is requested.
 */
package verify;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyModule {

    @Provides
    VerifyPresenter providePresenter(StoreDao store, SchedulerProvider scheduler) {
        return new VerifyPresenter(store, scheduler);
    }
}
