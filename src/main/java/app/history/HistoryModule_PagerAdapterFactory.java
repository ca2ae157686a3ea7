package app.history;

import android.content.Context;

public final class HistoryModule_PagerAdapterFactory implements x6.c_2<HistoryPagerAdapter> {
  public static HistoryPagerAdapter proxyProvidePagerAdapter(HistoryModule instance,
      HistoryFragment fragment, Context context) {
    // providePagerAdapter always returns a new object, so the null message here never applies to
    // it.
    return x6.f_2.c(instance.providePagerAdapter(fragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
