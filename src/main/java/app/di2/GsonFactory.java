package app.di2;

public final class GsonFactory implements x6.c_2<f6.f_2> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static f6.f_2 proxyProvideGson(AppModule instance) {
    return x6.f_2.c(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f6.f_2 get() {
    // Needs no provider. provideGson builds a new instance with the fixed date pattern on each
    // call.
    return proxyProvideGson(module);
  }
}
