package app.history2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent using {@link app.history2.HistoryModule}.
 */
@Subcomponent(
    modules = HistoryModule.class
)
public interface HistoryOverviewSubcomponent extends AndroidInjector<HistoryOverviewFragment> {
  /**
   * Factory to create {@link HistoryOverviewSubcomponent} instances.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HistoryOverviewFragment> { }
}
