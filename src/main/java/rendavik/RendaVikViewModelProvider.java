package rendavik;

import scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.ScopedSource;

public final class RendaVikViewModelProvider implements ScopedSource<RendaVikViewModel> {
    public static RendaVikViewModel provideViewModel(RendaVikModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // The module must not return null here, because this provider is declared non-@Nullable.
        return dagger.internal.Preconditions.checkNotNull(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
