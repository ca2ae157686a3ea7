package app.verifymobile3;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class VerifyMobilePresenterFactory implements ScopedSource<VerifyMobilePresenter> {

    /**
     * Static provider that delegates to the module. The message covers a null result from it.
     */
    public static VerifyMobilePresenter providePresenter(VerifyMobileModule module, StoreDao storeDao, SchedulerProvider scheduler) {
        return Preconditions.checkNotNull(module.createPresenter(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
