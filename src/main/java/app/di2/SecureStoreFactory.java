/*
 * Supplies EntityDao: get asks its provider for a DatabaseRepository and returns it through
 * AppModule.bindSecureStore, which returns it unchanged, after a non-null check that throws
 * NullPointerException with the message shown. Whether get calls share one instance is decided by
 * the provider passed in.
 */
package app.di2;

import app.data.dao.DatabaseRepository;
import app.data.dao.EntityDao;
import javax.inject.Provider;

public final class SecureStoreFactory implements dagger.internal.Factory<EntityDao> {
  private final AppModule module;

  private final Provider<DatabaseRepository> provider;

  public SecureStoreFactory(AppModule module, Provider<DatabaseRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecureStoreFactory create(AppModule module, Provider<DatabaseRepository> provider) {
    return new SecureStoreFactory(module, provider);
  }

  public static EntityDao proxyBindSecureStore(AppModule instance, DatabaseRepository appSecureStore) {
    return dagger.internal.Preconditions.checkNotNull(instance.bindSecureStore(appSecureStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntityDao get() {
    return proxyBindSecureStore(module, provider.get());
  }
}
