package app.di2;

import app.egov.api.EgovApi;
import app.egov.api.EgovApiService;
import p7.a_2;

/**
 * Supplies EgovApi by passing the service from provider through
 * AppModule.bindForgetPasswordPresenter.
 */
public final class ForgetViaMobilePresenterFactory implements x6.c_2<EgovApi> {
  private final AppModule module;

  private final a_2<EgovApiService> provider;

  public ForgetViaMobilePresenterFactory(AppModule module, a_2<EgovApiService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ForgetViaMobilePresenterFactory create(AppModule module, a_2<EgovApiService> provider) {
    return new ForgetViaMobilePresenterFactory(module, provider);
  }

  public static EgovApi proxyBindForgetPasswordPresenter(AppModule instance, EgovApiService appPresenter) {
    return x6.f_2.c(instance.bindForgetPasswordPresenter(appPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EgovApi get() {
    // Nothing is kept between calls. Each get() asks provider for the service again.
    return proxyBindForgetPasswordPresenter(module, provider.get());
  }
}
