package app.register3;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent using {@link app.register3.RegisterModule}.
 */
@Subcomponent(
    modules = RegisterModule.class
)
public interface RegisterSubcomponent extends AndroidInjector<RegisterFragment> {
  /**
   * Factory to create {@link RegisterSubcomponent} instances.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RegisterFragment> { }
}
