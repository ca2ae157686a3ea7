/*
 * Supplies Gson by calling AppModule.provideGson on each get, so every call yields a separate Gson
 * with the same date format. A null result throws NullPointerException.
 */
package app.di2;

public final class GsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static com.google.gson.Gson proxyProvideGson(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.gson.Gson get() {
    return proxyProvideGson(module);
  }
}
