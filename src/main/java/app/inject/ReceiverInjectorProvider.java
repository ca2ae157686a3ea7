package app.inject;

import android.content.BroadcastReceiver;

/**
 * Lets callers depend on this interface instead of on a concrete host class.
 */
public interface ReceiverInjectorProvider {
  dagger.android.AndroidInjector<BroadcastReceiver> receiverInjector();
}
