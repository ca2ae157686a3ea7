/*
 * Static setters that store the dispatching injectors for broadcast receivers and activities into
 * MainApplication's package-private fields, which receiverInjector() and activityInjector() then
 * return.
 */
package th.or.galrilix.bhr;

import android.app.Activity;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

public final class MainApplicationInjector {

  public static void injectBroadcastReceiverInjector(MainApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectActivityInjector(MainApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
