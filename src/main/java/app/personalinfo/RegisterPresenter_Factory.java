package app.personalinfo;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class RegisterPresenter_Factory implements ScopedSource<RegisterPresenter> {
    public static RegisterPresenter providePresenter (RegisterModule module, StoreDao dataManager, SchedulerProvider schedulerProvider) {
        // Each call asks the module for a new presenter instance.
        return Preconditions.checkNotNull(module.newPresenter(dataManager, schedulerProvider),
                     "Cannot return null from a non-@Nullable @Provides method");
    }
}
