/*
 * Dagger module that supplies the vaccine history screen's VaccineViewModel, building it from the
 * store DAO and scheduler provider taken from the graph.
 */
package inject.vaccinehistory;

import dagger.Module;
import dagger.Provides;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel;

@Module
public class VaccineHistoryModule {

    @Provides
    VaccineViewModel create(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new VaccineViewModel(storeDao, schedulerProvider);
    }
}
