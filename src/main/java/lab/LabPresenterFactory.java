package lab;

import scheduler.SchedulerProvider;
import app.store.StoreDao;
import th.or.galrilix.bhr.ui.history.lab.lab.LabViewModel;

public final class LabPresenterFactory implements dagger.internal.Factory<LabViewModel> {

    public static LabViewModel providePresenter(LabModule instance, StoreDao registerDao, SchedulerProvider schedulerProvider) {
        // Delegates construction to the module, passing registerDao through as storeDao.
        return dagger.internal.Preconditions.checkNotNull(instance.createPresenter(registerDao, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
