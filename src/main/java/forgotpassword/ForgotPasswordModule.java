/*
 * Supplies the screen's presenter, built from the store DAO and scheduler provider.
 */
package forgotpassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

  public class ForgotPasswordModule {
      ForgotPasswordPresenter providePresenter(StoreDao storeDao, SchedulerProvider schedulerProvider){
          return new ForgotPasswordPresenter(storeDao,schedulerProvider);
      }
}
