/*
 * Dagger-style factory for the channel screen's ViewModelProvider.Factory. On each get it pulls a
 * ChannelViewModel from its provider and hands it to ChannelModule.provideViewModelFactory.
 */
package channel;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class ChannelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final ChannelModule module;

  private final Provider<ChannelViewModel> factoryProvider;

  public ChannelFactoryProvider(ChannelModule module,
      Provider<ChannelViewModel> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideViewModelFactory(module, factoryProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(ChannelModule instance,
      ChannelViewModel factory) {
    // checkNotNull throws with this message if the module returns null, so get never yields null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
