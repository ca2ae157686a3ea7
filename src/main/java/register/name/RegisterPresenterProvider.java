package register.name;

import app.store.StoreDao;
import rx.SchedulerProvider;
import di.core.c_2;
import di.core.f_2;

public final class RegisterPresenterProvider implements c_2<RegisterPresenter> {
    /**
     * Static form of the module's factory; always a fresh, non-null presenter.
     */
    public static RegisterPresenter providePresenter(RegisterModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return f_2.c(instance.createPresenter(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
