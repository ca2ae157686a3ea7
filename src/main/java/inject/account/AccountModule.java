/*
 * Dagger module whose single provider method builds an AccountViewModel from the store DAO and
 * scheduler provider that the graph supplies.
 */
package inject.account;

import dagger.Module;
import dagger.Provides;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

@Module
public class AccountModule {

    @Provides
    AccountViewModel create(StoreDao storeDao, SchedulerProvider schedulerProvider) {
        return new AccountViewModel(storeDao, schedulerProvider);
    }
}
