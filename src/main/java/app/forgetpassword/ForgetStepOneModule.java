/*
 * Supplies a new ForgetStepOnePresenter to the fragment's subcomponent, built from the store DAO
 * and scheduler provider.
 */
package app.forgetpassword;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

@Module
public class ForgetStepOneModule {

  @Provides
  ForgetStepOnePresenter newPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return new ForgetStepOnePresenter(storeDao, schedulerProvider);
  }

}
