package app.inject;

import android.app.Activity;

/**
 * Lets callers depend on this interface instead of on a concrete host class.
 */
public interface ActivityInjectorProvider {
  dagger.android.AndroidInjector<Activity> activityInjector();
}
