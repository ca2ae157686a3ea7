package app.history;

import android.content.Context;

public final class HistoryModule_PagerAdapterFactory implements dagger.internal.Factory<HistoryPagerAdapter> {
  public static HistoryPagerAdapter proxyProvidePagerAdapter(HistoryModule instance,
      HistoryFragment fragment, Context context) {
    // providePagerAdapter always returns a new object, so the null message here never applies to
    // it.
    return dagger.internal.Preconditions.checkNotNull(instance.providePagerAdapter(fragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
