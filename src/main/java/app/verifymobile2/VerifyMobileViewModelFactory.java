package app.verifymobile2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import dagger.internal.Factory;
import di.core.Preconditions;

public final class VerifyMobileViewModelFactory implements Factory<VerifyMobilePresenter> {
  public static VerifyMobilePresenter provideViewModel(VerifyMobileModule module,
      StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // A null presenter from the module fails here with an exception instead of being injected into
    // the fragment.
    return Preconditions.checkNotNull(module.createViewModel(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
