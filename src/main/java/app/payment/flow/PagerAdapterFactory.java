package app.payment.flow;

import th.or.galrilix.bhr.ui.main.MainActivity;

import di.core.ScopedSource;
import di.core.Preconditions;

public final class PagerAdapterFactory implements ScopedSource<MainPagerAdapter> {
  /**
   * Static entry that delegates adapter creation to the given module instance.
   */
  public static MainPagerAdapter providePagerAdapter(MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.providePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
