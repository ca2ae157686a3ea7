/*
 * Dagger module that builds a RegisterPresenter from the store and scheduler for the register
 * fragment.
 */
package app.register3;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    @Provides
    RegisterPresenter providePresenter(StoreDao apiService, SchedulerProvider scheduler) {
        return new RegisterPresenter(apiService, scheduler);
    }
}
