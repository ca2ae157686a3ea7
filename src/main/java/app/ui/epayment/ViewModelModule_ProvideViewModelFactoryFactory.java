package app.ui.epayment;

import androidx.lifecycle.ViewModelProvider;

import di.core.c_2;

/**
 * Static entry point that delegates to the module instance, keeping factory creation in
 * ViewModelModule.
 */
public final class ViewModelModule_ProvideViewModelFactoryFactory   implements c_2<ViewModelProvider.Factory> {

   public static ViewModelProvider.Factory provideViewModelFactory(
      ViewModelModule instance, EpaymentDetailViewModel detailViewModel) {
    return x6.f_2.c(instance.provideViewModelFactory(detailViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
