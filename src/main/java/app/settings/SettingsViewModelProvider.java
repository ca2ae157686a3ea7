package app.settings;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import di.core.Preconditions;
import di.core.ScopedSource;

public final class SettingsViewModelProvider implements ScopedSource<SettingsViewModel> {
    public static SettingsViewModel provideSettingsViewModel(SettingsModule settingsModule,
            StoreDao dao, SchedulerProvider scheduler) {
        // Throws with this message rather than pass on a null view model from the module.
        return Preconditions.checkNotNull(settingsModule.provideSettingsViewModel(dao, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
