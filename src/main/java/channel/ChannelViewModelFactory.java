/*
 * Dagger-style factory that produces a new ChannelViewModel on each get. It pulls the StoreDao and
 * SchedulerProvider from their providers and passes them to ChannelModule.provideChannelViewModel.
 */
package channel;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class ChannelViewModelFactory implements Factory<ChannelViewModel> {
  private final ChannelModule module;

  private final Provider<StoreDao> dataStoreProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChannelViewModelFactory(ChannelModule module, Provider<StoreDao> dataStoreProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChannelViewModel get() {
    return proxyProvideChannelViewModel(module, dataStoreProvider.get(), schedulerProvider.get());
  }

  public static ChannelViewModel proxyProvideChannelViewModel(ChannelModule instance,
      StoreDao dataStore, SchedulerProvider schedulerProvider) {
    // checkNotNull throws with this message if the module method returns null, so get never yields
    // null.
    return Preconditions.checkNotNull(instance.provideChannelViewModel(dataStore, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
