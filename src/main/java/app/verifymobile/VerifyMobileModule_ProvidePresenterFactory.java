package app.verifymobile;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class VerifyMobileModule_ProvidePresenterFactory implements ScopedSource<VerifyMobilePresenter> {

    /**
     * Delegates to the module instance, so every call yields a fresh VerifyMobilePresenter.
     */
    public static VerifyMobilePresenter providePresenter(
            VerifyMobileModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
