/*
 * Supplies the EgovApi binding: get takes an EgovApiService from its provider and passes it
 * through AppModule.bindForgetPasswordPresenter, which returns it unchanged. It throws
 * NullPointerException with the message shown if the result is null. The static proxy makes the
 * same call without needing an instance of this class.
 */
package app.di2;

import app.egov.api.EgovApi;
import app.egov.api.EgovApiService;
import javax.inject.Provider;

public final class ForgetViaMobilePresenterFactory implements dagger.internal.Factory<EgovApi> {
  private final AppModule module;

  private final Provider<EgovApiService> provider;

  public ForgetViaMobilePresenterFactory(AppModule module, Provider<EgovApiService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ForgetViaMobilePresenterFactory create(AppModule module, Provider<EgovApiService> provider) {
    return new ForgetViaMobilePresenterFactory(module, provider);
  }

  public static EgovApi proxyBindForgetPasswordPresenter(AppModule instance, EgovApiService appPresenter) {
    return dagger.internal.Preconditions.checkNotNull(instance.bindForgetPasswordPresenter(appPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EgovApi get() {
    return proxyBindForgetPasswordPresenter(module, provider.get());
  }
}
