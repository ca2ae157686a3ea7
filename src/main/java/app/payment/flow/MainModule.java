/*
 * Supplies the main screen's pager adapter, bound to the activity's support fragment manager, and
 * new EPaymentPresenter instances; each method builds a fresh object.
 */
package app.payment.flow;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import th.or.galrilix.bhr.ui.main.MainActivity;

public class MainModule {
   MainPagerAdapter providePagerAdapter(MainActivity activity) {
        return new MainPagerAdapter(activity.getSupportFragmentManager());
    }

    EPaymentPresenter provideEPaymentPresenter(StoreDao storeDao, SchedulerProvider schedulerProvider){
        return new EPaymentPresenter(storeDao,schedulerProvider);
    }
}
