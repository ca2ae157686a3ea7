package app.contact;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public final class ContactModule_PresenterFactory implements dagger.internal.Factory<ContactPresenter> {
  public static ContactPresenter proxyProvidePresenter(ContactModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The module's result and the null message are passed to dagger.internal.Preconditions.checkNotNull together.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
