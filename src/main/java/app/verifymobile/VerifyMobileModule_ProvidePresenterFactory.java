/*
 * Supplies VerifyMobilePresenter instances by taking a StoreDao and a SchedulerProvider from their
 * providers and passing them to VerifyMobileModule.createPresenter.
 */
package app.verifymobile;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class VerifyMobileModule_ProvidePresenterFactory implements ScopedSource<VerifyMobilePresenter> {
    private final VerifyMobileModule module;

    private final Provider<StoreDao> employeeStoreProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public VerifyMobileModule_ProvidePresenterFactory(VerifyMobileModule module, Provider<StoreDao> employeeStoreProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.employeeStoreProvider = employeeStoreProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    /**
     * Dependencies are fetched on every call, and createPresenter constructs a new object, so
     * repeated calls give separate presenters.
     */
    @Override
    public VerifyMobilePresenter get() {
        return providePresenter(module, employeeStoreProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Static, so a presenter can be built without a factory instance; the createPresenter result
     * passes through Preconditions.checkNotNull before it is returned.
     */
    public static VerifyMobilePresenter providePresenter(
            VerifyMobileModule instance, StoreDao employeeStore, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.createPresenter(employeeStore, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
