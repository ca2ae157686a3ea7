package app.di2;

public final class CallAdapterFactoryFactory implements dagger.internal.Factory<scheduler.SchedulerProvider> {
  public static scheduler.SchedulerProvider proxyProvideCallAdapterFactory(AppModule instance) {
    // Yields a new scheduler.AppSchedulerProvider each call, because provideCallAdapterFactory keeps none.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
