package app.payment.status;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory provideViewModelFactory(EpaymentModule module,
      EpaymentStatusPresenter presenter) {
    // Rejects a null factory from the module with this message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
