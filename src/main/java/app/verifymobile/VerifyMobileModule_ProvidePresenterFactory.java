package app.verifymobile;

import app.scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class VerifyMobileModule_ProvidePresenterFactory implements c_2<VerifyMobilePresenter> {

    /**
     * Delegates to the module instance, so every call yields a fresh VerifyMobilePresenter.
     */
    public static VerifyMobilePresenter providePresenter(
            VerifyMobileModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return f_2.c(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
