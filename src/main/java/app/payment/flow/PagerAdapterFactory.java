/*
 * Builds MainPagerAdapter instances for dependency injection. get() takes the current MainActivity
 * from its provider and delegates to MainModule, and the static method rejects a null adapter.
 */
package app.payment.flow;

import th.or.galrilix.bhr.ui.main.MainActivity;

import di.core.ScopedSource;
import di.core.Preconditions;
import javax.inject.Provider;

public final class PagerAdapterFactory implements ScopedSource<MainPagerAdapter> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  public PagerAdapterFactory(MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // The activity is fetched from the provider on each call, so each adapter is tied to the
    // activity current at that moment.
    return providePagerAdapter(module, activityProvider.get());
  }

  public static MainPagerAdapter providePagerAdapter(MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.providePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
