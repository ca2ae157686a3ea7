/*
 * Dagger module that constructs a new RegisterStep3Presenter from the StoreDao and
 * SchedulerProvider on each request.
 */
package register;

import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;

@Module
public class RegisterStep3Module {
    @Provides
    RegisterStep3Presenter providePresenter(StoreDao dataManager, SchedulerProvider schedulerProvider) {
        return new RegisterStep3Presenter(dataManager, schedulerProvider);
    }
}
