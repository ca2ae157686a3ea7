/*
 * Builds a new DeactivateViewModel from the store DAO and the scheduler provider on every call to
 * providePresenter.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

import app.store.StoreDao;

import scheduler.SchedulerProvider;

public class SettingDeactivateModule {

    DeactivateViewModel providePresenter(StoreDao storeDao,  SchedulerProvider ScheduleProvider) {
        return new DeactivateViewModel(storeDao,ScheduleProvider);
    }
}
