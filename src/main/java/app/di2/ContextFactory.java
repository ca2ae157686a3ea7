/*
 * Supplies the Context binding: get takes the Application from its provider and passes it through
 * AppModule.provideContext, which returns it as is. It throws NullPointerException with the
 * message shown if the result is null. create does the same work as the constructor.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final Provider<Application> provider;

  public ContextFactory(AppModule module, Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ContextFactory create(AppModule module, Provider<Application> provider) {
    return new ContextFactory(module, provider);
  }

  public static Context proxyProvideContext(AppModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return proxyProvideContext(module, provider.get());
  }
}
