package app.contact;

import rx.SchedulerProvider;

import app.store.StoreDao;

public final class ContactModule_PresenterFactory implements x6.c_2<ContactPresenter> {
  public static ContactPresenter proxyProvidePresenter(ContactModule instance, StoreDao storeDao,
      SchedulerProvider schedulerProvider) {
    // The module's result and the null message are passed to x6.f_2.c together.
    return x6.f_2.c(instance.providePresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
