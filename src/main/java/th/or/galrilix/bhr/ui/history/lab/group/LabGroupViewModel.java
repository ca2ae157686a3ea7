/*
 * Supplies the lab groups for one lab date or one treatment visit as a paged list read through the
 * API service, plus a status LiveData for the screen. init stores the two keys, builds the paged
 * list and, when the network is up, starts a server refresh. The refresh posts RUNNING, loads the
 * patient profile, fetches the groups by HN and dates, stores them through insertTracks and then
 * posts success. A failure at any step posts a failed or mapped status instead.
 */
package th.or.galrilix.bhr.ui.history.lab.group;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.LabResult;
import app.data.model.PatientProfile;
import app.data.model.WaitStatus;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.NetworkUtils;
import app.util.Result;

import logging.ErrorLogger;

import scheduler.SchedulerProvider;

public class LabGroupViewModel extends BaseViewModel<Object> {

  private String labAt;
  private String treatmentAt;
  /**
   * initPagedList replaces this initial empty LiveData, so getPagedList must be called after init.
   */
  private LiveData<PagedList<WaitStatus>> pagedList = new MutableLiveData<>();
  private MutableLiveData<Result> status = new MutableLiveData<>();

  public LabGroupViewModel(
      final StoreDao store,
      final SchedulerProvider scheduler) {
    super(store, scheduler);
  }

  private void loadGroupsRemote(final PatientProfile profile) {
    // labAt and the reformatted treatmentAt are sent together in the same request for both kinds
    // of screen.
    getDisposables().add(getApiService()
        .getLabHistoryByDate(profile.getHn(), labAt, DateUtils.formatDateTime(treatmentAt))
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::handleGroupResponse, this::handleError));
  }

  /**
   * A failed profile load is logged and reported as a failure.
   */
  private void onLoadError(Throwable throwable) {
    ErrorLogger.log(throwable);
    status.setValue(mapError(throwable));
  }

  private void refreshFromServer() {
    status.setValue(Result.running);
    getDisposables().add(getApiService()
        .observeStatus()
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
        .subscribe(this::loadGroupsRemote, this::onLoadError));
  }

  private void initPagedList() {
    // A non-empty labAt wins: the source is queried by lab date even if treatmentAt is also set,
    // and only otherwise by treatmentAt.
    if (!TextUtils.isEmpty(labAt)) {
      pagedList = new LivePagedListBuilder<>(
          getApiService().pagedHistoryByName(labAt),
          CommonUtils.createDefaultConfig())
          .setBoundaryCallback(new LabGroupPagedCallback())
          .build();
    } else {
      pagedList = new LivePagedListBuilder<>(
          getApiService().pagedHistory(treatmentAt),
          CommonUtils.createDefaultConfig())
          .setBoundaryCallback(new LabGroupPagedCallback())
          .build();
    }
  }

  /**
   * Adds nothing to the base callback, so reaching the end of the list starts no server request
   * here.
   */
  class LabGroupPagedCallback extends PagedList.BoundaryCallback<WaitStatus> {

    @Override
    public void onItemAtEndLoaded(WaitStatus itemAtEnd) {
      super.onItemAtEndLoaded(itemAtEnd);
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
   * A non-null result is cast to a ResponseResult holding a List of LabResult, and success is
   * posted only after insertTracks completes. A null result posts FAILED with the response's
   * message.
   */
  private void handleGroupResponse(final ServiceResponseDto dto) {
    if (dto.getResult() != null) {
      getDisposables().add(getApiService()
          .insertTracks((List<LabResult>) ((ResponseResult) dto.getResult()).getResult())
          .subscribeOn(getScheduler().io())
          .observeOn(getScheduler().ui())
          .subscribe(this::onInitialLoaded, this::onInitialError));
    } else {
      status.setValue(new Result(Result.Status.FAILED, dto.getMessage()));
    }
  }

  /**
   * Wraps the count in spaced parentheses; for example, 3 becomes "( 3 )".
   */
  public String formatCount(final int count) {
    return "( " + count + " )";
  }

  private void handleError(Throwable throwable) {
    ErrorLogger.log(throwable);
    status.setValue(mapError(throwable));
  }

  void refresh() {
    refreshFromServer();
  }

  LiveData<PagedList<WaitStatus>> getPagedList() {
    return pagedList;
  }

  public LiveData<Result> getStatus() {
    return status;
  }

  /**
   * Without a network no request is made and no status is posted, so the screen shows only what
   * the paged list already holds.
   */
  public void init(String labAt, String treatmentAt) {
    this.labAt = labAt;
    this.treatmentAt = treatmentAt;
    initPagedList();
    if (NetworkUtils.isNetworkAvailable()) {
      refreshFromServer();
    }
  }
}
