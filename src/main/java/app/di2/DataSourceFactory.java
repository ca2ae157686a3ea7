package app.di2;

import app.store.DelegatingStoreDao;
import app.store.StoreDao;
import p7.a_2;

public final class DataSourceFactory implements x6.c_2<StoreDao> {
  private final AppModule module;

  private final a_2<DelegatingStoreDao> provider;

  public DataSourceFactory(AppModule module, a_2<DelegatingStoreDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DataSourceFactory create(AppModule module, a_2<DelegatingStoreDao> provider) {
    return new DataSourceFactory(module, provider);
  }

  public static StoreDao proxyBindDataSource(AppModule instance,
      DelegatingStoreDao delegatingDataSource) {
    return x6.f_2.c(instance.bindDataSource(delegatingDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreDao get() {
    // Every call fetches a DelegatingStoreDao from provider and returns it as the StoreDao. This
    // factory holds no instance, so any sharing comes from the provider.
    return proxyBindDataSource(module, provider.get());
  }
}
