/*
 * Dagger subcomponent that injects ChannelFragment using the bindings in ChannelModule, created
 * through its nested Factory.
 */
package channel;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = ChannelModule.class
)
public interface ChannelFragmentComponent extends AndroidInjector<ChannelFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChannelFragment> {

  }
}
