/*
 * Dagger factory that creates a new LabViewModel on every get() call. It takes the current
 * StoreDao and SchedulerProvider from their providers and passes them to
 * LabModule.createPresenter.
 */
package lab;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import th.or.galrilix.bhr.ui.history.lab.lab.LabViewModel;
import javax.inject.Provider;

public final class LabPresenterFactory implements dagger.internal.Factory<LabViewModel> {
    private final LabModule module;

    private final Provider<StoreDao> registerDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public LabPresenterFactory(LabModule module, Provider<StoreDao> registerDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.registerDaoProvider = registerDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LabViewModel get() {
        return providePresenter(module, registerDaoProvider.get(), schedulerProviderProvider.get());
    }

    public static LabViewModel providePresenter(LabModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // checkNotNull throws NullPointerException with this message if createPresenter returns
        // null; the static form needs no factory instance.
        return dagger.internal.Preconditions.checkNotNull(instance.createPresenter(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
