package app.register;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.Preconditions;
import di.core.ScopedSource;

public final class RegisterPrepareModule_ProvidePresenterFactory
    implements ScopedSource<RegisterPreparePresenter> {

  /**
   * Delegates to the module and throws with this message if it returns null, so an injected
   * presenter is never null.
   */
  public static RegisterPreparePresenter providePresenter(
      RegisterPrepareModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.newPresenter(storeDao, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
