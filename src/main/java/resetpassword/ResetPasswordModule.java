/*
 * Dagger module whose provider method builds a ResetPasswordPresenter from a StoreDao and a
 * SchedulerProvider.
 */
package resetpassword;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

@Module
public class ResetPasswordModule {

    @Provides
    ResetPasswordPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulers) {
        return new ResetPasswordPresenter(storeDao, schedulers);
    }

}
