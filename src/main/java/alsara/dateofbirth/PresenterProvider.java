package alsara.dateofbirth;

import app.store.StoreDao;
import scheduler.SchedulerProvider;
import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class PresenterProvider implements ScopedSource<AlsaRaDateOfBirthPresenter> {
    private final AlsaRaDateOfBirthModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public PresenterProvider(AlsaRaDateOfBirthModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public AlsaRaDateOfBirthPresenter get() {
        return providePresenter(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Static form of the module's factory, which always builds a fresh, non-null presenter.
     */
    public static AlsaRaDateOfBirthPresenter providePresenter(AlsaRaDateOfBirthModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
