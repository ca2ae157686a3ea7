/*
 * Supplies the Dagger injector used for BroadcastReceiver instances.
 */
package app.inject;

import android.content.BroadcastReceiver;

public interface ReceiverInjectorProvider extends dagger.android.HasAndroidInjector {
  dagger.android.AndroidInjector<BroadcastReceiver> receiverInjector();
}
