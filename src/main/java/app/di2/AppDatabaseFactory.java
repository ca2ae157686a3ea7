/*
 * Supplies the Room database to the injection graph: get takes a Context from its provider, hands
 * it to AppModule.provideAppDatabase, and rejects a null result with a NullPointerException
 * carrying the message shown. Each get call reaches the module method again, so each call builds a
 * separate database object.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import th.or.galrilix.bhr.data.room.AppDatabase;

public final class AppDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> provider;

  public AppDatabaseFactory(AppModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AppDatabaseFactory create(AppModule module, Provider<Context> provider) {
    return new AppDatabaseFactory(module, provider);
  }

  public static AppDatabase proxyProvideAppDatabase(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    return proxyProvideAppDatabase(module, provider.get());
  }
}
