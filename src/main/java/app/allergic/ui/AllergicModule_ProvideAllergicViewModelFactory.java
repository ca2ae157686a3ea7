package app.allergic.ui;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class AllergicModule_ProvideAllergicViewModelFactory implements Factory<AllergicViewModel> {

  public static AllergicViewModel provideAllergicViewModel(AllergicModule instance,
                                                           StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // A null from the module method fails here with this message rather than later where the view
    // model is used.
    return Preconditions.checkNotNull(
        instance.provideAllergicViewModel(storeDao, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
