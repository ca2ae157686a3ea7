/*
 * Supplies a SchedulerProvider through AppModule.provideCallAdapterFactory and wraps the result in
 * a non-null check. The module is its only input, so get needs no provider.
 */
package app.di2;

public final class CallAdapterFactoryFactory implements dagger.internal.Factory<scheduler.SchedulerProvider> {
  private final AppModule module;

  public CallAdapterFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public scheduler.SchedulerProvider get() {
    return proxyProvideCallAdapterFactory(module);
  }

  public static scheduler.SchedulerProvider proxyProvideCallAdapterFactory(AppModule instance) {
    // Yields a new scheduler.AppSchedulerProvider each call, because provideCallAdapterFactory keeps none.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
