package refer;

import dagger.internal.Factory;
import di.core.Preconditions;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public final class ReferModuleProvideReferViewModelFactory implements Factory<ReferViewModel> {
  /**
   * Fails with the message shown if the module returns null for the view model, which is not
   * nullable.
   */
  public static ReferViewModel provideReferViewModel(ReferModule instance, StoreDao sncbServices, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.provideReferViewModel(sncbServices, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
