package app.register2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class RegisterModule_ProvidePresenterFactory implements ScopedSource<RegisterPresenter> {

    /**
     * Delegates to the module instance, so every call yields a fresh RegisterPresenter.
     */
    public static RegisterPresenter providePresenter(
            RegisterModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
