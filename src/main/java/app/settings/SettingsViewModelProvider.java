/*
 * Supplies SettingsViewModel instances. Each get() pulls a StoreDao and a SchedulerProvider from
 * their providers and hands them to SettingsModule, which constructs a new view model on every
 * call.
 */
package app.settings;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;
import javax.inject.Provider;

public final class SettingsViewModelProvider implements ScopedSource<SettingsViewModel> {
    private final SettingsModule module;

    private final Provider<StoreDao> daoProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public SettingsViewModelProvider(SettingsModule module, Provider<StoreDao> daoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SettingsViewModel get() {
        return provideSettingsViewModel(module, daoProvider.get(), schedulerProvider.get());
    }

    /**
     * get() uses this static path too. The module's result goes through checkNotNull, so a null
     * from provideSettingsViewModel is rejected with the given message.
     */
    public static SettingsViewModel provideSettingsViewModel(SettingsModule settingsModule,
            StoreDao dao, SchedulerProvider scheduler) {
        return Preconditions.checkNotNull(settingsModule.provideSettingsViewModel(dao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
