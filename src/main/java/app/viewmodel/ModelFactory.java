/*
 * Dagger factory that builds an AppViewModel from five providers. get() asks each provider for one
 * value and passes them to newInstance in constructor order. create wraps the constructor, and
 * newInstance builds a view model straight from values.
 */
package app.viewmodel;

import javax.inject.Provider;

import app.provider.ConfigProvider;
import app.provider.UserProvider;
import app.repository.Repository;
import app.store.DataStore;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<AppViewModel> {
  /**
   * firstProvider and secondProvider share a type, so only their position tells them apart;
   * swapping them in any call would hand AppViewModel the two repositories in reverse order.
   */
  private final Provider<Repository> firstProvider;

  private final Provider<Repository> secondProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<UserProvider> userProvider;

  public ModelFactory(Provider<Repository> firstProvider, Provider<Repository> secondProvider,
      Provider<DataStore> dataStoreProvider, Provider<ConfigProvider> configProvider,
      Provider<UserProvider> userProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AppViewModel get() {
    // Each call builds a new AppViewModel and requests a value from every provider; whether those
    // values are shared depends on how the providers are scoped.
    return newInstance(firstProvider.get(), secondProvider.get(), dataStoreProvider.get(),
        configProvider.get(), userProvider.get());
  }

  public static ModelFactory create(Provider<Repository> firstProvider,
      Provider<Repository> secondProvider, Provider<DataStore> dataStoreProvider,
      Provider<ConfigProvider> configProvider, Provider<UserProvider> userProvider) {
    return new ModelFactory(firstProvider, secondProvider, dataStoreProvider, configProvider, userProvider);
  }

  public static AppViewModel newInstance(Repository first, Repository second,
      DataStore dataStore, ConfigProvider configProvider, UserProvider userProvider) {
    return new AppViewModel(first, second, dataStore, configProvider, userProvider);
  }
}
