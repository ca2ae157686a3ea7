package app.personalinfo;

import rx.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

public final class RegisterPresenter_Factory implements c_2<RegisterPresenter> {
    public static RegisterPresenter providePresenter (RegisterModule module, StoreDao dataManager, SchedulerProvider schedulerProvider) {
        // Each call asks the module for a new presenter instance.
        return f_2.c(module.newPresenter(dataManager, schedulerProvider),
                     "Cannot return null from a non-@Nullable @Provides method");
    }
}
