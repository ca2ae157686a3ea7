/*
 * Supplies RegisterPresenter instances for injection. get pulls a StoreDao and a SchedulerProvider
 * from their providers on each call and hands them to providePresenter. providePresenter asks
 * RegisterModule to build the presenter and rejects a null result through
 * Preconditions.checkNotNull. Because createPresenter uses new, each get returns a fresh
 * presenter.
 */
package register.name;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class RegisterPresenterProvider implements ScopedSource<RegisterPresenter> {
    private final RegisterModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public RegisterPresenterProvider(RegisterModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public RegisterPresenter get() {
        return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static RegisterPresenter providePresenter(RegisterModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
