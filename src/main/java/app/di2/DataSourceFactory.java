/*
 * Supplies StoreDao: get asks its provider for a DelegatingStoreDao and returns it through
 * AppModule.bindDataSource, which returns it unchanged, after a non-null check that throws
 * NullPointerException with the message shown. Whether repeated get calls share one instance
 * depends on the provider passed in, not on this class.
 */
package app.di2;

import app.store.DelegatingStoreDao;
import app.store.StoreDao;
import javax.inject.Provider;

public final class DataSourceFactory implements dagger.internal.Factory<StoreDao> {
  private final AppModule module;

  private final Provider<DelegatingStoreDao> provider;

  public DataSourceFactory(AppModule module, Provider<DelegatingStoreDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DataSourceFactory create(AppModule module, Provider<DelegatingStoreDao> provider) {
    return new DataSourceFactory(module, provider);
  }

  public static StoreDao proxyBindDataSource(AppModule instance,
      DelegatingStoreDao delegatingDataSource) {
    return dagger.internal.Preconditions.checkNotNull(instance.bindDataSource(delegatingDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreDao get() {
    return proxyBindDataSource(module, provider.get());
  }
}
