package rendavik;

import app.scheduler.SchedulerProvider;
import app.store.StoreDao;

import di.core.c_2;

public final class RendaVikViewModelProvider implements c_2<RendaVikViewModel> {
    public static RendaVikViewModel provideViewModel(RendaVikModule instance, StoreDao storeDao, SchedulerProvider schedulerProvider) {
        // The module must not return null here, because this provider is declared non-@Nullable.
        return x6.f_2.c(instance.provideViewModel(storeDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
