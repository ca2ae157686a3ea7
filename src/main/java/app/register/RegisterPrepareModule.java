/*
 * Supplies a new RegisterPreparePresenter to the fragment's subcomponent, built from the store DAO
 * and scheduler provider.
 */
package app.register;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

@Module
public class RegisterPrepareModule {

  @Provides
  RegisterPreparePresenter newPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return new RegisterPreparePresenter(storeDao, schedulerProvider);
  }

}
