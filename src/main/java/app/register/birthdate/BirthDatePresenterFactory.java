/*
 * Dagger factory that builds a new BirthDatePresenter on every get() call. It takes the current
 * StoreDao and SchedulerProvider from their providers and passes them to BirthDateModule.
 */
package app.register.birthdate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class BirthDatePresenterFactory implements dagger.internal.Factory<BirthDatePresenter> {
    private final BirthDateModule module;

    private final Provider<StoreDao> registerDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public BirthDatePresenterFactory(BirthDateModule module, Provider<StoreDao> registerDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.registerDaoProvider = registerDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public BirthDatePresenter get() {
        return providePresenter(module, registerDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static BirthDatePresenter providePresenter(BirthDateModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // the static form lets callers pass dependencies without a factory instance.
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
