package forgotpassword;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import di.core.Preconditions;

public final class ForgotPasswordPresenterFactory implements dagger.internal.Factory<ForgotPasswordPresenter> {
  public static ForgotPasswordPresenter providePresenter(ForgotPasswordModule module, StoreDao storeDao, SchedulerProvider schedulerProvider) {
    // A null from the module fails here with this message instead of reaching the fragment.
    return Preconditions.checkNotNull(module.providePresenter(storeDao,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
