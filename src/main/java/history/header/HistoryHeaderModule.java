/*
 * Dagger module that builds a new LabHeaderViewModel from the StoreDao and SchedulerProvider the
 * graph supplies, on each call.
 */
package history.header;

import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

import scheduler.SchedulerProvider;

import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderViewModel;

@Module
public class HistoryHeaderModule {
    @Provides
    LabHeaderViewModel provideHeader(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new LabHeaderViewModel(storeDao, schedulerProvider);
    }
}
