/*
 * Supplies LabGroupViewModel instances to the injection graph. Each get() pulls a StoreDao and a
 * SchedulerProvider from their providers and passes them to GroupModule.createGroup, so every call
 * yields a newly built view model.
 */
package app.history.group;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

import th.or.galrilix.bhr.ui.history.lab.group.LabGroupViewModel;
import javax.inject.Provider;

public final class GroupFactory implements ScopedSource<LabGroupViewModel> {
    private final GroupModule module;

    private final Provider<StoreDao> storeDaoProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public GroupFactory(GroupModule module, Provider<StoreDao> storeDaoProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.storeDaoProvider = storeDaoProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LabGroupViewModel get() {
        return provideGroup(module, storeDaoProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * get() uses this static path too. The module's result goes through checkNotNull, so a null
     * from createGroup is rejected with the given message instead of reaching the caller.
     */
    public static LabGroupViewModel provideGroup(GroupModule groupModule, StoreDao storeDao,
            SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(groupModule.createGroup(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
