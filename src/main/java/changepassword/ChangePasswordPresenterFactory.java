package changepassword;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;

public final class ChangePasswordPresenterFactory implements c_2<ChangePasswordPresenter> {
    /**
     * Static entry for providing the presenter. It delegates to the module with the given store
     * and scheduler.
     */
    public static ChangePasswordPresenter providePresenter(ChangePasswordModule instance, StoreDao dao, SchedulerProvider scheduler) {
        return x6.f_2.c(instance.providePresenter(dao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
