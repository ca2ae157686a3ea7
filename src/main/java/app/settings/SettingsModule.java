/*
 * Describes how the settings objects are built: a new SettingsViewModel from the store and
 * scheduler, and a ViewModelFactory that wraps whichever view model instance it is given.
 */
package app.settings;

import scheduler.SchedulerProvider;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import app.store.StoreDao;

public class SettingsModule {

    ViewModelProvider.Factory provideViewModelFactory(SettingsViewModel model) {
        return new ViewModelFactory<>(model);
    }

    SettingsViewModel provideSettingsViewModel(StoreDao dao, SchedulerProvider scheduler) {
        return new SettingsViewModel(dao, scheduler);
    }
}
