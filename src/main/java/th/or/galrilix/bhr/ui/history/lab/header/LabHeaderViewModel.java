/*
 * Keeps the lab date list as a paged list read through the API service and fills it from the
 * server page by page. init builds the paged list and, when a network is available, loadFromServer
 * posts RUNNING, loads the patient profile, fetches page 1 of 25 rows, stores it through
 * insertSegments and posts success. When the end of the list is reached, the boundary callback
 * loads the profile again and counts the stored rows. From that count it derives the next page
 * number and, if that number is beyond page, fetches the page and stores it through insertImages.
 * Failures along either path post a status to the screen.
 */
package th.or.galrilix.bhr.ui.history.lab.header;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.LabHeader;
import app.data.model.PatientProfile;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.NetworkUtils;
import app.util.Result;

import logging.ErrorLogger;

import scheduler.SchedulerProvider;

public class LabHeaderViewModel extends BaseViewModel<Object> {

  private LiveData<PagedList<LabHeader>> pagedList = new MutableLiveData<>();
  private MutableLiveData<Result> status = new MutableLiveData<>();
  /**
   * Highest page number requested so far. It starts at 1 because loadFirstPage always fetches page
   * 1.
   */
  private int page = 1;

  public LabHeaderViewModel(
      final StoreDao store,
      final SchedulerProvider scheduler) {
    super(store, scheduler);
  }

  /**
   * Replaces the initial empty pagedList, so observers must attach after init.
   */
  private void initPagedList() {
    pagedList = new LivePagedListBuilder<>(
        getApiService().pagedImages(),
        CommonUtils.createDefaultConfig())
        //connect Paged callback
        .setBoundaryCallback(new LabHeaderPagedCallback())
        .build();
  }

  /**
   * Requests the next page from the server when the end of the local list is reached.
   */
  class LabHeaderPagedCallback extends PagedList.BoundaryCallback<LabHeader> {

    @Override
    public void onItemAtEndLoaded(LabHeader itemAtEnd) {
      super.onItemAtEndLoaded(itemAtEnd);
      refreshAfterPage();
    }
  }

  private void onInitialLoaded(List isInserted) {
    ErrorLogger.log("loadInitial isInserted: %s", isInserted);
    status.setValue(Result.success);
  }

  private void onInitialError(Throwable throwable) {
    ErrorLogger.log(throwable);
    status.setValue(new Result(Result.Status.FAILED, throwable.getMessage()));
  }

  /**
   * A non-null result is cast to a ResponseResult holding a List of LabHeader, and success is
   * posted only once insertSegments finishes. A null result posts FAILED with the response's
   * message.
   */
  private void handleInitialResponse(final ServiceResponseDto dto) {
    if (dto.getResult() != null) {
      getDisposables().add(getApiService()
          .insertSegments((List<LabHeader>) ((ResponseResult) dto.getResult()).getResult())
          .subscribeOn(getScheduler().io())
          .observeOn(getScheduler().ui())
          .subscribe(this::onInitialLoaded, this::onInitialError));
    } else {
      status.setValue(new Result(Result.Status.FAILED, dto.getMessage()));
    }
  }

  private void handleError(Throwable throwable) {
    ErrorLogger.log(throwable);
    status.setValue(mapError(throwable));
  }

  /**
   * Always asks for page 1 with 25 rows, the page size that loadNextPage's arithmetic assumes.
   */
  private void loadFirstPage(final PatientProfile profile) {
    getDisposables().add(getApiService()
        .getLabHistory(profile.getHn(), 1, 25)
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::handleInitialResponse, this::handleError));
  }

  private void onLoadError(Throwable throwable) {
    // A failed profile load is logged and reported as a failure.
    ErrorLogger.log(throwable);
    status.setValue(mapError(throwable));
  }

  private void loadNextPage(final PatientProfile profile, final Integer count) {
    // Pages hold 25 items; the next page follows the ones already stored
    final int number = count / 25;
    // For example, 30 stored rows give number 1 and lastPage 2, which is fetched while page is 1.
    // 50 rows give lastPage 3. 20 rows give lastPage 1, so nothing is requested.
    final int lastPage = number + 1;
    // page is raised before the response arrives and put back if that page fails to load, so it
    // is requested again.
    if (lastPage > page) {
      final int previous = page;
      page = lastPage;
      getDisposables().add(getApiService()
          .getLabHistory(profile.getHn(), lastPage, 25)
          .subscribeOn(getScheduler().io())
          .observeOn(getScheduler().ui())
          .subscribe(this::handlePageResponse, throwable -> {
            page = previous;
            handleAppendError(throwable);
          }));
    }
  }

  /**
   * countRows runs first, so the next page number is derived from the rows already stored.
   */
  private void loadPageCount(final PatientProfile profile) {
    getDisposables().add(getApiService()
        .countRows()
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(count -> loadNextPage(profile, count), this::handleAppendError));
  }

  /**
   * Only logs; a page load posts no status.
   */
  private static void onPageLoaded(List isInserted) {
    ErrorLogger.log("loadMore isInserted: %s", isInserted);
  }

  /**
   * Posts the raw message without logging the throwable.
   */
  private void onPageError(Throwable throwable) {
    status.setValue(new Result(Result.Status.FAILED, throwable.getMessage()));
  }

  /**
   * Uses the same cast and null handling as handleInitialResponse, but rows go through
   * insertImages and no success is posted.
   */
  private void handlePageResponse(final ServiceResponseDto dto) {
    if (dto.getResult() != null) {
      getDisposables().add(getApiService()
          .insertImages((List<LabHeader>) ((ResponseResult) dto.getResult()).getResult())
          .subscribeOn(getScheduler().io())
          .observeOn(getScheduler().ui())
          .subscribe(LabHeaderViewModel::onPageLoaded, this::onPageError));
    } else {
      status.setValue(new Result(Result.Status.FAILED, dto.getMessage()));
    }
  }

  /**
   * Maps the error like handleError but does not log it. The profile, count and page requests on
   * the paging path use it.
   */
  private void handleAppendError(Throwable throwable) {
    status.setValue(mapError(throwable));
  }

  private void loadFromServer() {
    status.setValue(Result.running);
    getDisposables().add(getApiService()
        .observeStatus()
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::loadFirstPage, this::onLoadError));
  }

  /**
   * Started by the boundary callback without posting RUNNING, so loading further pages does not
   * show the spinner.
   */
  private void refreshAfterPage() {
    getDisposables().add(getApiService()
            .observeStatus()
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(this::loadPageCount, this::handleAppendError));
  }

  public void init() {
    initPagedList();
    // Without a network no first page is requested, but the boundary callback can still ask for
    // later pages.
    if (NetworkUtils.isNetworkAvailable()) {
      loadFromServer();
    }
  }

  /**
   * Reloads page 1 but leaves page unchanged, so later end-of-list loads fetch only pages beyond
   * it.
   */
  void refresh() {
    loadFromServer();
  }

  LiveData<PagedList<LabHeader>> getPagedList() {
    return pagedList;
  }

  public LiveData<Result> getStatus() {
    return status;
  }
}
