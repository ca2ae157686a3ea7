/*
 * Loads the whole refer history as one page. loadInitial posts RUNNING and subscribes to the
 * store's status stream for a patient profile. It then fetches the history by that profile's HN
 * and stores the list through insertLinks2, and only after that hands the list to the paging
 * callback. Each stage runs on the io scheduler and delivers on the ui scheduler, and every
 * subscription goes into the shared CompositeDisposable, so disposing it cancels a load in flight.
 * Each failure posts a FAILED Result with the error or response message to the state LiveData that
 * getState exposes.
 */
package refer;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.disposables.CompositeDisposable;

import logging.ErrorLogger;

import app.data.model.PatientProfile;
import app.data.model.Refer;

import app.response.ResponseResult;
import app.response.ServiceResponseDto;

import scheduler.SchedulerProvider;

import app.store.StoreDao;

import app.util.Result;
import app.util.Result.Status;

import java.util.List;

public class ReferDataSource extends PageKeyedDataSource<Integer, Refer> {

  /**
   * Stays 1, so the next key handed to the paging library is always 2.
   */
  private int page = 1;
  private CompositeDisposable disposables;
  private SchedulerProvider scheduler;
  private StoreDao api;
  private MutableLiveData<Result> state;

  public ReferDataSource(CompositeDisposable disposables,
      StoreDao api,
      SchedulerProvider scheduler) {
    this.disposables = disposables;
    this.scheduler = scheduler;
    this.api = api;
    state = new MutableLiveData();
  }

  /**
   * Runs once per profile the status stream emits, fetching that patient's history by HN.
   */
  private void loadPage(LoadInitialCallback<Integer, Refer> callback, PatientProfile userProfile) {
    disposables.add(api.getReferHistory(userProfile.getHn())
        .subscribeOn(scheduler.io())
        .observeOn(scheduler.ui())
        .subscribe(response -> onLoadPageResult(callback, response),
            error -> onLoadPageError(error)));
  }

  private void handleLoadError(Throwable error) {
    state.postValue(new Result(Status.FAILED, error.getMessage()));
  }

  private void onInitialLoaded(ServiceResponseDto response,
      LoadInitialCallback<Integer, Refer> callback,
      List isInserted) {
    ErrorLogger.log("loadInitial isInserted: %s", isInserted);
    // Assumes the response payload is a ResponseResult wrapping a list of Refer; any other payload
    // type throws ClassCastException here.
    List<Refer> result = ((ResponseResult<List<Refer>>) response.getResult()).getResult();
    state.postValue(Result.success);
    // A null previous key tells the paging library nothing comes before this page; the next key 2
    // reaches loadAfter, which does nothing, so no later page is loaded.
    callback.onResult(result, null, page + 1);
  }

  private void onInitialError(Throwable error) {
    state.postValue(new Result(Status.FAILED, error.getMessage()));
  }

  private void onLoadPageResult(LoadInitialCallback<Integer, Refer> callback,
      ServiceResponseDto response) {
    // A response without a payload is reported as FAILED with the server's message, and the
    // callback is not called.
    if (response.getResult() != null) {
      // The list is delivered to the callback only after insertion succeeds; if insertion fails,
      // only a FAILED state is posted.
      disposables.add(api.insertLinks2(((ResponseResult<List<Refer>>) response.getResult()).getResult())
          .subscribeOn(scheduler.io())
          .observeOn(scheduler.ui())
          .subscribe(isInserted -> onInitialLoaded(response, callback, isInserted),
              error -> onInitialError(error)));
    } else {
      state.postValue(new Result(Status.FAILED, response.getMessage()));
    }
  }

  private void onLoadPageError(Throwable error) {
    state.postValue(new Result(Status.FAILED, error.getMessage()));
  }

  @Override
  public void loadInitial(LoadInitialParams<Integer> params,
      LoadInitialCallback<Integer, Refer> callback) {
    // loadInitial can run off the main thread, where LiveData.setValue is not allowed, so the
    // value is posted to the main thread instead.
    state.postValue(Result.running);
    disposables.add(this.api.observeStatus()
        .subscribeOn(this.scheduler.io())
        .observeOn(this.scheduler.ui())
        .subscribe(userProfile -> loadPage(callback, userProfile), error -> handleLoadError(error)));
  }

  /**
   * Both directions are left empty, so the initial load is the only data this source provides.
   */
  @Override
  public void loadBefore(LoadParams<Integer> params,
      LoadCallback<Integer, Refer> callback) {

  }

  @Override
  public void loadAfter(LoadParams<Integer> params,
      LoadCallback<Integer, Refer> callback) {
  }

  public MutableLiveData getState() {
    return this.state;
  }
}
