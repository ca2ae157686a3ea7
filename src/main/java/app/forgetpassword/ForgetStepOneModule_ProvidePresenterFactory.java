package app.forgetpassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.Preconditions;
import di.core.ScopedSource;

public final class ForgetStepOneModule_ProvidePresenterFactory
    implements ScopedSource<ForgetStepOnePresenter> {

  /**
   * Delegates to the module and throws with this message if it returns null, so an injected
   * presenter is never null.
   */
  public static ForgetStepOnePresenter providePresenter(
      ForgetStepOneModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.newPresenter(storeDao, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
