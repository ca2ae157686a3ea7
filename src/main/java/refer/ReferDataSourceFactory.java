/*
 * Builds a fresh ReferDataSource each time the paging library asks for one, on the first build and
 * after every invalidate. It publishes each new source through sourceLiveData so the view model
 * can switch its state observation to the newest one. All the sources share the same disposables,
 * store and scheduler.
 */
package refer;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

import app.data.model.Refer;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

public class ReferDataSourceFactory extends DataSource.Factory<Integer, Refer> {
  private final CompositeDisposable disposables;
  private final StoreDao api;
  private final SchedulerProvider scheduler;
  private MutableLiveData<ReferDataSource> sourceLiveData;

  public ReferDataSourceFactory(final CompositeDisposable disposables,
      final StoreDao referServices,
      final SchedulerProvider scheduler) {
    this.disposables = disposables;
    this.api = referServices;
    this.scheduler = scheduler;
    sourceLiveData = new MutableLiveData();
  }

  @Override
  public DataSource<Integer, Refer> create() {
    final ReferDataSource source = new ReferDataSource(disposables, api, scheduler);
    // postValue is used because the paging library may call create off the main thread.
    sourceLiveData.postValue(source);

    return source;
  }

  public MutableLiveData<ReferDataSource> getSourceLiveData() {
    return sourceLiveData;
  }
}
