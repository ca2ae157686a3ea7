/*
 * Presenter for the pre-registration screen. It keeps no state of its own and forwards each of the
 * three clicks straight to the view set through setView.
 */
package app.register;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class RegisterPreparePresenter extends BaseViewModel<RegisterPrepareView> {


  public RegisterPreparePresenter(StoreDao storeDao,
                                  SchedulerProvider schedulerProvider) {
    super(storeDao, schedulerProvider);
  }

  public void onTermsClicked() {
    getView().openTerms();
  }

  public void onLoginClicked() {
    getView().navigateToLogin();
  }

  public void onRegisterClicked() {
    getView().navigateToRegister();
  }
}
