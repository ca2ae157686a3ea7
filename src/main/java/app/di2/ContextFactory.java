package app.di2;

import android.app.Application;
import android.content.Context;

import p7.a_2;

public final class ContextFactory implements x6.c_2<Context> {
  private final AppModule module;

  private final a_2<Application> provider;

  public ContextFactory(AppModule module, a_2<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ContextFactory create(AppModule module, a_2<Application> provider) {
    return new ContextFactory(module, provider);
  }

  public static Context proxyProvideContext(AppModule instance, Application application) {
    return x6.f_2.c(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Returns the Application from provider as the Context. It stays valid for the whole process,
    // unlike an activity context.
    return proxyProvideContext(module, provider.get());
  }
}
