/*
 * Supplies the ViewModelProvider.Factory: get() takes a view model from its provider and has the
 * module wrap it, failing with NullPointerException if the module returns null.
 */
package app.ui.epayment;

import androidx.lifecycle.ViewModelProvider;

import di.core.ScopedSource;
import javax.inject.Provider;

public final class ViewModelModule_ProvideViewModelFactoryFactory   implements ScopedSource<ViewModelProvider.Factory> {
   private final ViewModelModule module;

   /**
    * Each get() calls this provider once, so whether factories share one view model depends on how
    * that provider is scoped.
    */
   private final Provider<EpaymentDetailViewModel> detailViewModelProvider;

   public ViewModelModule_ProvideViewModelFactoryFactory(ViewModelModule module, Provider<EpaymentDetailViewModel> detailViewModelProvider) {
      this.module = module;
      this.detailViewModelProvider = detailViewModelProvider;
   }

   @Override
   public ViewModelProvider.Factory get() {
      return provideViewModelFactory(module, detailViewModelProvider.get());
   }

   public static ViewModelProvider.Factory provideViewModelFactory(
      ViewModelModule instance, EpaymentDetailViewModel detailViewModel) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideViewModelFactory(detailViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
