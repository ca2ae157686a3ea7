package app.di2;

import android.content.Context;

import p7.a_2;
import th.or.galrilix.bhr.data.room.AppDatabase;

public final class AppDatabaseFactory implements x6.c_2<AppDatabase> {
  private final AppModule module;

  private final a_2<Context> provider;

  public AppDatabaseFactory(AppModule module, a_2<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AppDatabaseFactory create(AppModule module, a_2<Context> provider) {
    return new AppDatabaseFactory(module, provider);
  }

  public static AppDatabase proxyProvideAppDatabase(AppModule instance, Context context) {
    return x6.f_2.c(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppDatabase get() {
    // Each call runs provideAppDatabase, which builds a new Room database object over the bahDB
    // file, so every get() yields a separate instance.
    return proxyProvideAppDatabase(module, provider.get());
  }
}
