/*
 * Dagger module that supplies each requested AppointmentPresenter by constructing it from a store
 * and a scheduler.
 */
package app.appointment2;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterProvider {

    @Provides
    AppointmentPresenter createPresenter(StoreDao store, SchedulerProvider scheduler) {
        return new AppointmentPresenter(store, scheduler);
    }
}
