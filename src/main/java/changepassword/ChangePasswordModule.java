/*
 * Builds the presenter from the store and scheduler it receives.
 */
package changepassword;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class ChangePasswordModule {
    ChangePasswordPresenter providePresenter(StoreDao dao, SchedulerProvider scheduler) {
        return new ChangePasswordPresenter(dao, scheduler);
    }
}
