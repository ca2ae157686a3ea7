package resetpassword;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

/**
 * Wraps the module call and fails with a message if it returns null.
 */
public final class ResetPasswordPresenterFactory implements ScopedSource<ResetPasswordPresenter> {

    /**
     * The module shown never returns null, so the check never trips here.
     */
    public static ResetPasswordPresenter proxyProvidePresenter(ResetPasswordModule instance,
                                                               StoreDao storeDao, SchedulerProvider schedulers) {
        return Preconditions.checkNotNull(instance.providePresenter(storeDao, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
