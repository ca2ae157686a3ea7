/*
 * Supplies ResetPasswordPresenter instances by pulling a StoreDao and SchedulerProvider from their
 * providers on each get call and passing them to the module's providePresenter.
 * proxyProvidePresenter lets callers invoke the module directly and rejects a null result through
 * Preconditions.checkNotNull with a fixed message.
 */
package resetpassword;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class ResetPasswordPresenterFactory implements ScopedSource<ResetPasswordPresenter> {
    private final ResetPasswordModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    public ResetPasswordPresenterFactory(ResetPasswordModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulersProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Each call asks the providers afresh, so whether dependencies are shared depends on those
     * providers.
     */
    @Override
    public ResetPasswordPresenter get() {
        return proxyProvidePresenter(module, storeDaoProvider.get(), schedulersProvider.get());
    }

    public static ResetPasswordPresenter proxyProvidePresenter(ResetPasswordModule instance,
                                                               StoreDao storeDao, SchedulerProvider schedulers) {
        return Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
