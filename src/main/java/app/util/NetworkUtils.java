/*
 * Reports whether the device has an active network, using the application singleton as context so
 * callers need none. A network that is still connecting counts as available; a missing manager or
 * no active network gives false.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import th.or.galrilix.bhr.MainApplication;

public final class NetworkUtils {

  /**
   * Tests network availability.
   */
  public static boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager = (ConnectivityManager)
        MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (null != connectivityManager) {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
    return false;
  }

}
