package app.verifymobile3;

import app.rx.SchedulerProvider;
import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class VerifyMobilePresenterFactory implements c_2<VerifyMobilePresenter> {

    /**
     * Static provider that delegates to the module. The message covers a null result from it.
     */
    public static VerifyMobilePresenter providePresenter(VerifyMobileModule module, StoreDao storeDao, SchedulerProvider scheduler) {
        return f_2.c(module.createPresenter(storeDao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
