/*
 * Dagger module for the channel screen. It builds a ChannelViewModel from the store and scheduler
 * provider, then wraps that instance in a ViewModelFactory that the fragment uses to obtain it.
 */
package channel;

import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;
import scheduler.SchedulerProvider;
import app.store.StoreDao;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelModule {

    @Provides
    ChannelViewModel provideChannelViewModel(StoreDao dataStore, SchedulerProvider schedulerProvider) {
        return new ChannelViewModel(dataStore, schedulerProvider);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ChannelViewModel factory) {
        return new ViewModelFactory<>(factory);
    }

}
