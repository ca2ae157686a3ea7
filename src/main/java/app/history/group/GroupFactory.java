package app.history.group;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

import th.or.galrilix.bhr.ui.history.lab.group.LabGroupViewModel;

public final class GroupFactory implements ScopedSource<LabGroupViewModel> {
    public static LabGroupViewModel provideGroup(GroupModule groupModule, StoreDao storeDao,
            SchedulerProvider schedulerProvider) {
        // Fails fast with this message if the module returns null, so callers never receive a null
        // view model.
        return Preconditions.checkNotNull(groupModule.createGroup(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
