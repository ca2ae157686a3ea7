package app.payment.flow;

import th.or.galrilix.bhr.ui.main.MainActivity;

import di.core.c_2;
import di.core.f_2;

public final class PagerAdapterFactory implements c_2<MainPagerAdapter> {
  /**
   * Static entry that delegates adapter creation to the given module instance.
   */
  public static MainPagerAdapter providePagerAdapter(MainModule instance, MainActivity activity) {
    return f_2.c(instance.providePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
