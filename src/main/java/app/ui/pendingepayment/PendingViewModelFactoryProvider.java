/*
 * Injection factory for the fragment's ViewModelProvider.Factory. It takes a PendingPresenter from
 * the presenter provider and has PendingModule wrap it. get() and the static
 * provideViewModelFactory both reject a null result through Preconditions.checkNotNull.
 */
package app.ui.pendingepayment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import di.core.Preconditions;

import javax.inject.Provider;

public final class PendingViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final PendingModule module;

  private final Provider<PendingPresenter> presenterProvider;

  public PendingViewModelFactoryProvider(
      PendingModule module, 
      Provider<PendingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() takes a presenter from presenterProvider, so that provider's scoping decides
    // whether factories share one presenter.
    return Preconditions.checkNotNull(module.createViewModelFactory(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelProvider.Factory provideViewModelFactory(PendingModule instance,
      PendingPresenter presenter) {
    return Preconditions.checkNotNull(instance.createViewModelFactory(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
