/*
 * Static setters that fill MyRebootReceiver's package-private store and scheduler fields, which
 * onReceive needs before it subscribes.
 */
package th.or.galrilix.bhr.utils.broadcast;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

public final class MyRebootReceiverInjector {
  public static void injectDataService(MyRebootReceiver target, StoreDao dataService) {
    target.dataService = dataService;
  }

  public static void injectSchedulers(MyRebootReceiver target, SchedulerProvider schedulers) {
    target.schedulers = schedulers;
  }
}
