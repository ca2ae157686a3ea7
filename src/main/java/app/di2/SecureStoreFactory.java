package app.di2;

import app.data.dao.DatabaseRepository;
import app.data.dao.EntityDao;
import p7.a_2;

public final class SecureStoreFactory implements x6.c_2<EntityDao> {
  private final AppModule module;

  private final a_2<DatabaseRepository> provider;

  public SecureStoreFactory(AppModule module, a_2<DatabaseRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecureStoreFactory create(AppModule module, a_2<DatabaseRepository> provider) {
    return new SecureStoreFactory(module, provider);
  }

  public static EntityDao proxyBindSecureStore(AppModule instance, DatabaseRepository appSecureStore) {
    return x6.f_2.c(instance.bindSecureStore(appSecureStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntityDao get() {
    // Asks provider for a DatabaseRepository on every call and exposes it as the EntityDao. No
    // instance is cached here, so reuse depends on the provider.
    return proxyBindSecureStore(module, provider.get());
  }
}
