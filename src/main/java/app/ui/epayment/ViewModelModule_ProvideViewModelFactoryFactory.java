package app.ui.epayment;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;

/**
 * Static entry point that delegates to the module instance, keeping factory creation in
 * ViewModelModule.
 */
public final class ViewModelModule_ProvideViewModelFactoryFactory   implements ScopedSource<ViewModelProvider.Factory> {

   public static ViewModelProvider.Factory provideViewModelFactory(
      ViewModelModule instance, EpaymentDetailViewModel detailViewModel) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(detailViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
