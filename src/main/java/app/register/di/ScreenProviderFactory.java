/*
 * Dagger factory that creates a new Screen on every get() call. It takes the current StoreDao and
 * SchedulerProvider from their providers and passes them to ScreenModule.createScreen.
 */
package app.register.di;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class ScreenProviderFactory implements dagger.internal.Factory<Screen> {
    private final ScreenModule module;

    private final Provider<StoreDao> registerDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public ScreenProviderFactory(ScreenModule module, Provider<StoreDao> registerDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.registerDaoProvider = registerDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Screen get() {
        return provideScreen(module, registerDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static Screen provideScreen(ScreenModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException with this message if createScreen returns null;
        // the static form needs no factory instance.
        return dagger.internal.Preconditions.checkNotNull(instance.createScreen(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
