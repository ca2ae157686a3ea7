/*
 * Builds a ForgetLaserCodeDateOfBirthPresenter on each get() call. It takes a StoreDao and a
 * SchedulerProvider from the injected providers, passes them with the module to the module's
 * createPresenter, and wraps the result in a Preconditions.checkNotNull check.
 */
package forgetlasercode.dateofbirth;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class PresenterProvider implements ScopedSource<ForgetLaserCodeDateOfBirthPresenter> {
    private final ForgetLaserCodeDateOfBirthModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public PresenterProvider(ForgetLaserCodeDateOfBirthModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public ForgetLaserCodeDateOfBirthPresenter get() {
        // Both providers are queried on every call rather than once in the constructor, so each
        // presenter gets whatever the providers hand out at that moment.
        return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Static form of the module's factory, which always builds a fresh, non-null presenter.
     */
    public static ForgetLaserCodeDateOfBirthPresenter providePresenter(ForgetLaserCodeDateOfBirthModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
