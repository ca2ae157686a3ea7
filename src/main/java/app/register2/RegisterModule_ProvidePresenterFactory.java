package app.register2;

import app.scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class RegisterModule_ProvidePresenterFactory implements c_2<RegisterPresenter> {

    /**
     * Delegates to the module instance, so every call yields a fresh RegisterPresenter.
     */
    public static RegisterPresenter providePresenter(
            RegisterModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return f_2.c(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
