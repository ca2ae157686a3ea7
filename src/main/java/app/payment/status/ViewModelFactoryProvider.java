/*
 * Supplies the ViewModelProvider.Factory that the payment-status fragment receives. Each call to
 * get pulls a presenter from presenterProvider and passes it to
 * EpaymentModule.provideViewModelFactory, which puts it in a ViewModelFactory; a null result is
 * rejected with the given message.
 */
package app.payment.status;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final EpaymentModule module;

  private final Provider<EpaymentStatusPresenter> presenterProvider;

  public ViewModelFactoryProvider(EpaymentModule module, Provider<EpaymentStatusPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Which presenter the factory holds depends on presenterProvider's scoping, because it is
    // resolved anew on each call.
    return provideViewModelFactory(module, presenterProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(EpaymentModule module,
      EpaymentStatusPresenter presenter) {
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
