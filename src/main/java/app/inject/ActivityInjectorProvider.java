package app.inject;

import android.app.Activity;

/**
 * Lets callers depend on this interface instead of on a concrete host class.
 */
public interface ActivityInjectorProvider extends dagger.android.HasAndroidInjector {
  dagger.android.AndroidInjector<Activity> activityInjector();

  /**
   * AndroidInjection finds the application's injector here. The component builds the activity and
   * receiver injectors over the same bindings, so this one also serves the receivers.
   */
  @Override
  @SuppressWarnings("unchecked")
  default dagger.android.AndroidInjector<Object> androidInjector() {
    return (dagger.android.AndroidInjector) activityInjector();
  }
}
