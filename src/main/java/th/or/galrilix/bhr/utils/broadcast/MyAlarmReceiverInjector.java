/*
 * Static setters that fill MyAlarmReceiver's package-private store and scheduler fields, which
 * onReceive needs before it subscribes.
 */
package th.or.galrilix.bhr.utils.broadcast;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class MyAlarmReceiverInjector {
  public static void injectDataService(MyAlarmReceiver target, StoreDao dataService) {
    target.dataService = dataService;
  }

  public static void injectSchedulers(MyAlarmReceiver target, SchedulerProvider schedulers) {
    target.schedulers = schedulers;
  }
}
