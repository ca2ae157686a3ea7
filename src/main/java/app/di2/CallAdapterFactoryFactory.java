package app.di2;

public final class CallAdapterFactoryFactory implements x6.c_2<ae.b_2> {
  public static ae.b_2 proxyProvideCallAdapterFactory(AppModule instance) {
    // Yields a new ae.a_2 each call, because provideCallAdapterFactory keeps none.
    return x6.f_2.c(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
