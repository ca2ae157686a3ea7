package app.inject.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Implemented by an activity that hands out the injector for the fragments it hosts.
 */
public interface SupportFragmentInjectorProvider extends HasAndroidInjector {
  AndroidInjector<Fragment> supportFragmentInjector();

  /**
   * AndroidSupportInjection looks a fragment's injector up in its activity through this method.
   */
  @Override
  @SuppressWarnings("unchecked")
  default AndroidInjector<Object> androidInjector() {
    return (AndroidInjector) supportFragmentInjector();
  }
}
