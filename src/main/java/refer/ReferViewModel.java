/*
 * Holds the refer list's paged data and load state. The constructor builds a paging config and a
 * ReferDataSourceFactory over the base view model's disposables and store, and turns them into a
 * LiveData of PagedList. It maps the factory's current source to that source's state with
 * switchMap. buildErrorMessage formats a message and an optional reason for display.
 */
package refer;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.Objects;

import app.base.BaseViewModel;

import app.data.model.Refer;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import th.or.galrilix.bhr.R;

import app.util.Result;

public class ReferViewModel extends BaseViewModel<Object> {
  private final int pageSize = 999;
  private LiveData<PagedList<Refer>> pages;
  private LiveData<Result> state;

  public ReferViewModel(StoreDao api, SchedulerProvider scheduler) {
    super(api, scheduler);
    // With a page size and initial load hint of 999, the single initial load asks for up to 999
    // items; with placeholders off, the list holds only loaded items and never nulls.
    PagedList.Config config = new PagedList.Config.Builder().setPageSize(999)
        .setInitialLoadSizeHint(999)
        .setEnablePlaceholders(false)
        .build();
    ReferDataSourceFactory factory = new ReferDataSourceFactory(getDisposables(), getApiService(), scheduler);
    this.pages = new LivePagedListBuilder(factory, config).build();
    // switchMap drops the old source's state and follows the new one each time the factory creates
    // a source after an invalidate.
    this.state = Transformations.switchMap(factory.getSourceLiveData(), ReferDataSource::getState);
  }

  public String buildErrorMessage(String message, String reason, Context context) {
    StringBuilder errorBuilder = new StringBuilder();
    // An empty or null message returns the default text and ignores the reason. Otherwise message
    // "Error" with reason "timeout" gives "Error\n( timeout )", and an empty reason gives just
    // "Error".
    if (TextUtils.isEmpty(message)) {
      return context.getString(R.string.default_empty_text);
    }
    errorBuilder.append(message);
    if (!TextUtils.isEmpty(reason)) {
      errorBuilder.append("\n( ");
      errorBuilder.append(reason);
      errorBuilder.append(" )");
    }
    return errorBuilder.toString();
  }

  public LiveData<Result> getState() {
    return state;
  }

  public LiveData<PagedList<Refer>> getPages() {
    return this.pages;
  }

  void invalidate() {
    // Throws NullPointerException if pages has no list yet; otherwise invalidating the list's
    // current source makes the builder request a new source from the factory and load again.
    Objects.requireNonNull(this.pages.getValue());
    ((PagedList<Refer>) this.pages.getValue()).getDataSource().invalidate();
  }
}
