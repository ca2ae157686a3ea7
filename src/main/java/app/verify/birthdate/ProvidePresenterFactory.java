/*
 * Supplies the date-of-birth presenter: each get pulls a store and a scheduler from its providers
 * and hands them to the module, which builds a new presenter per call.
 */
package app.verify.birthdate;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements dagger.internal.Factory<VerifyDateOfBirthPresenter> {
    private final VerifyDateOfBirthModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ProvidePresenterFactory(VerifyDateOfBirthModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public VerifyDateOfBirthPresenter get() {
        return providePresenter(module, storeDaoProvider.get(), schedulerProvider.get());
    }

    public static VerifyDateOfBirthPresenter providePresenter(VerifyDateOfBirthModule module, StoreDao storeDao, SchedulerProvider scheduler) {
        // If the module returns null, this throws a NullPointerException with the given message
        // instead of handing null on.
        return dagger.internal.Preconditions.checkNotNull(module.createPresenter(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
