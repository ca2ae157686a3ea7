/*
 * Factory for HistoryModule.providePagerAdapter. Each get() pulls the fragment and a context from
 * providers. The static proxy calls the module and raises an error on a null result.
 */
package app.history;

import android.content.Context;
import javax.inject.Provider;

public final class HistoryModule_PagerAdapterFactory implements dagger.internal.Factory<HistoryPagerAdapter> {
  private final HistoryModule module;

  private final Provider<HistoryFragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  /**
   * The module is held for every later call, while the fragment and context are resolved on each
   * request.
   */
  public HistoryModule_PagerAdapterFactory(HistoryModule module, Provider<HistoryFragment> fragmentProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryPagerAdapter get() {
    // The fragment provider is queried at request time, so the fragment instance it returns is the
    // one that owns the child fragment manager.
    return proxyProvidePagerAdapter(module, fragmentProvider.get(), contextProvider.get());
  }

  public static HistoryPagerAdapter proxyProvidePagerAdapter(HistoryModule instance,
      HistoryFragment fragment, Context context) {
    // A null adapter from the module fails here with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.providePagerAdapter(fragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
