/*
 * Supplies the presenter to the dependency graph. get() pulls the DAO and scheduler from their
 * providers and passes them to VerifyMobileModule.createPresenter, which builds a new presenter on
 * each call. providePresenter rejects a null result with the given message, because the provides
 * method is not marked nullable.
 */
package app.verifymobile3;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class VerifyMobilePresenterFactory implements ScopedSource<VerifyMobilePresenter> {
    private final VerifyMobileModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public VerifyMobilePresenterFactory(VerifyMobileModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public VerifyMobilePresenter get() {
        return providePresenter(module, storeDaoProvider.get(), schedulerProvider.get());
    }

    public static VerifyMobilePresenter providePresenter(VerifyMobileModule module, StoreDao storeDao, SchedulerProvider scheduler) {
        return Preconditions.checkNotNull(module.createPresenter(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
