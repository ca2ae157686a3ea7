package app.module.presenter;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;

public final class PresenterFactory implements Factory<CitizenPresenter> {
  public static CitizenPresenter providePresenter(PresenterModule module, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // Fails at once with this message if the module returns null, so callers always get a
    // presenter.
    return Preconditions.checkNotNull(
        module.createPresenter(storeDao, schedulerProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
