package changepassword;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;

public final class ChangePasswordPresenterFactory implements ScopedSource<ChangePasswordPresenter> {
    /**
     * Static entry for providing the presenter. It delegates to the module with the given store
     * and scheduler.
     */
    public static ChangePasswordPresenter providePresenter(ChangePasswordModule instance, StoreDao dao, SchedulerProvider scheduler) {
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(dao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
