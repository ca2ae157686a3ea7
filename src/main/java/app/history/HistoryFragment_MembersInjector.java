/*
 * Static setters that assign HistoryFragment's two injected fields directly. This is why those
 * fields cannot be private.
 */
package app.history;

import androidx.lifecycle.ViewModelProvider;

public final class HistoryFragment_MembersInjector {
  public static void injectViewModelFactory(HistoryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPagerAdapter(HistoryFragment instance, HistoryPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
