package app.settings;

import scheduler.SchedulerProvider;

import androidx.lifecycle.a0_2;

import app.base.ViewModelFactory;
import app.store.StoreDao;

public class SettingsModule {

    /**
     * The factory wraps the one view model passed in, so it always hands out that same instance.
     */
    a0_2.b_2 provideViewModelFactory(SettingsViewModel model) {
        return new ViewModelFactory<>(model);
    }

    SettingsViewModel provideSettingsViewModel(StoreDao dao, SchedulerProvider scheduler) {
        return new SettingsViewModel(dao, scheduler);
    }
}
