/*
 * View model for the channel screen that adds nothing to BaseViewModel and only forwards the store
 * and scheduler to it.
 */
package channel;

import app.base.BaseViewModel;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

public class ChannelViewModel extends BaseViewModel {

    public ChannelViewModel(StoreDao dataStore, SchedulerProvider schedulerProvider) {
        super(dataStore, schedulerProvider);
    }

}
