/*
 * Supplies presenters to the dependency graph. Each get() takes a fresh store and scheduler from
 * the providers and builds through the module. The static method lets callers build a presenter
 * without a factory instance, and it throws with the given message if the module returns null.
 */
package changepassword;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements ScopedSource<ChangePasswordPresenter> {
    private final ChangePasswordModule module;

    private final Provider<StoreDao> daoProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ChangePasswordPresenterFactory(ChangePasswordModule module, Provider<StoreDao> daoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        // Each call builds a new presenter, using whatever instances the providers return at that
        // moment.
        return providePresenter(module, daoProvider.get(), schedulerProvider.get());
    }

    public static ChangePasswordPresenter providePresenter(ChangePasswordModule instance, StoreDao dao, SchedulerProvider scheduler) {
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(dao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
