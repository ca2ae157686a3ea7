package app.appointment2;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class PresenterProviderFactory implements Factory<AppointmentPresenter> {
  /**
   * Calls the module and rejects a null result with the message below instead of injecting it.
   */
  public static AppointmentPresenter provideAppointmentPresenter(PresenterProvider instance, StoreDao store, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.createPresenter(store, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
