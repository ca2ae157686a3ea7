/*
 * Supplies RegisterPresenter instances by taking a StoreDao and a SchedulerProvider from their
 * providers and passing them to RegisterModule.createPresenter.
 */
package app.register2;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class RegisterModule_ProvidePresenterFactory implements ScopedSource<RegisterPresenter> {
    private final RegisterModule module;

    private final Provider<StoreDao> employeeStoreProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public RegisterModule_ProvidePresenterFactory(RegisterModule module, Provider<StoreDao> employeeStoreProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.employeeStoreProvider = employeeStoreProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    /**
     * Dependencies are fetched on every call, and createPresenter constructs a new object, so
     * repeated calls give separate presenters.
     */
    @Override
    public RegisterPresenter get() {
        return providePresenter(module, employeeStoreProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Static, so a presenter can be built without a factory instance; the createPresenter result
     * passes through Preconditions.checkNotNull before it is returned.
     */
    public static RegisterPresenter providePresenter(
            RegisterModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
