/*
 * Dagger factory that builds an AppointmentPresenter through the PresenterProvider module. On each
 * call, get takes a store and a scheduler from their providers and passes them to the static
 * method. That method calls createPresenter and rejects a null result through
 * Preconditions.checkNotNull with a fixed message. Since createPresenter constructs a presenter,
 * each get returns a new one.
 */
package app.appointment2;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<AppointmentPresenter> {
  private final PresenterProvider module;

  private final Provider<StoreDao> storeProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PresenterProviderFactory(PresenterProvider module, Provider<StoreDao> storeProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppointmentPresenter get() {
    return provideAppointmentPresenter(module, storeProvider.get(), schedulerProvider.get());
  }

  public static AppointmentPresenter provideAppointmentPresenter(PresenterProvider instance, StoreDao store, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.createPresenter(store, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
