/*
 * Declares Dagger bindings: each provides method builds a new WelcomeViewModel or Session from the
 * same StoreDao and SchedulerProvider, and no scope annotation is present, so each call yields its
 * own instance.
 */
package app.provider;

import dagger.Module;
import dagger.Provides;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.welcome.WelcomeViewModel;

@Module
public class ServiceModule {
    @Provides
    WelcomeViewModel createCache(StoreDao storeDao, SchedulerProvider scheduler) {
        return new WelcomeViewModel(storeDao, scheduler);
    }

    @Provides
    Session createSession(StoreDao storeDao, SchedulerProvider scheduler) {
        return new Session(storeDao, scheduler);
    }
}
