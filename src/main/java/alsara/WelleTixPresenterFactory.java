package alsara;

import app.rx.SchedulerProvider;

import app.store.StoreDao;

import di.core.c_2;
import di.core.f_2;

/**
 * Provides a {@link WelleTixPresenter} from a {@link WelleTixModule}.
 */
public final class WelleTixPresenterFactory implements c_2<WelleTixPresenter> {
    /**
     * The module must not return null here. The message text is only for that case.
     */
    public static WelleTixPresenter providePresenter(WelleTixModule module, StoreDao store, SchedulerProvider schedulerProvider) {
        return f_2.c(
                module.createPresenter(store, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
