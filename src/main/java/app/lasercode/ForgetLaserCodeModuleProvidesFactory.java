/*
 * Supplies ForgetLaserCodePresenter objects to the injector. Each get() pulls a StoreDao and a
 * SchedulerProvider from the held providers and passes them, with the held module, to the static
 * provide method. That method builds the presenter through the module and turns a null result into
 * an exception. The module constructs a new presenter on each call, so every get() yields a
 * separate presenter.
 */
package app.lasercode;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ForgetLaserCodeModuleProvidesFactory
        implements ScopedSource<ForgetLaserCodePresenter> {
    private final ForgetLaserCodeModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Only stores its arguments; no dependency is fetched until get() runs.
     */
    public ForgetLaserCodeModuleProvidesFactory(ForgetLaserCodeModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public ForgetLaserCodePresenter get() {
        return provideForgetLaserCodePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static ForgetLaserCodePresenter provideForgetLaserCodePresenter(
            ForgetLaserCodeModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // A null presenter from the module throws here with this message instead of reaching the
        // fragment's onCreate.
        return Preconditions.checkNotNull(
                instance.createPresenter(storeDao, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
