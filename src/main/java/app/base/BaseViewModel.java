/*
 * Base view model that holds a loading flag for data binding, a set of disposables, the StoreDao,
 * a scheduler provider and a weakly held view of type N. Subclasses add their RxJava subscriptions
 * to getDisposables(), which onCleared disposes, and turn failures into Result values with
 * mapError. setView must run before getView, and getView can return null once the view has been
 * collected.
 */
package app.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.androidnetworking.error.ANError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.store.StoreDao;
import app.util.Result;
import app.response.ServiceResponseDto;
import app.api.ApiResponse;

import scheduler.SchedulerProvider;
import logging.ErrorLogger;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    /**
     * Observable, so bound layouts update when setLoading changes it.
     */
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final SchedulerProvider scheduler;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private final StoreDao apiService;
    /**
     * Weak, so the model does not keep a destroyed screen alive.
     */
    private WeakReference<N> viewRef;

    public BaseViewModel(StoreDao apiService, SchedulerProvider scheduler) {
        this.apiService = apiService;
        this.scheduler = scheduler;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Stops every subscription still held when the model is cleared.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * Maps a failure to a Result status and message. For example, code 0 with detail
     * connectionError and a cause message "read timeout" gives SERVER_ERRORS with no message,
     * while a missing cause or cause message gives UNAVAILABLE. Codes 500 and 503, from the error
     * or from a parsed body, are recorded to Crashlytics and give SERVER_ERRORS.
     */
    protected Result mapError(Throwable e) {
        if (e instanceof ANError) {
            ANError error = (ANError) e;
            if (error.getErrorCode() == 0) {
                if ("connectionError".equals(error.getErrorDetail())) {
                    if (error.getCause() != null && error.getCause().getMessage() != null
                            && error.getCause().getMessage().contains("timeout")) {
                        return new Result(Result.Status.SERVER_ERRORS, null);
                    } else {
                        return new Result(Result.Status.UNAVAILABLE, null);
                    }
                } else {
                    return new Result(Result.Status.FAILED,
                            error.getCause() != null ? error.getCause().getMessage() : error.getErrorDetail());
                }
            } else {
                if (error.getErrorCode() == 500 || error.getErrorCode() == 503) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    return new Result(Result.Status.SERVER_ERRORS, null);
                } else {
                    // Unlike the activity version, any exception while reading the body falls back
                    // to getErrorDetail().
                    try {
                        ApiResponse apiResponse = error.getErrorAsObject(ApiResponse.class);
                        if (apiResponse != null) {
                            if (apiResponse.getCode().equals("500") || apiResponse.getCode().equals("503")) {
                                FirebaseCrashlytics.getInstance().recordException(error);
                                return new Result(Result.Status.SERVER_ERRORS, apiResponse.getMessage());
                            } else {
                                return new Result(Result.Status.FAILED, apiResponse.getMessage());
                            }
                        } else {
                            ServiceResponseDto responseDto = error.getErrorAsObject(ServiceResponseDto.class);
                            if (responseDto != null) {
                                if (responseDto.getMessageCode() == 500 || responseDto.getMessageCode() == 503) {
                                    FirebaseCrashlytics.getInstance().recordException(error);
                                    return new Result(Result.Status.SERVER_ERRORS, responseDto.getMessage());
                                } else {
                                    return new Result(Result.Status.FAILED, responseDto.getMessage());
                                }
                            }
                        }
                    } catch (Exception exception) {
                        ErrorLogger.log(exception);
                        return new Result(Result.Status.FAILED, error.getErrorDetail());
                    }
                }
            }
        }
        // Reached for throwables that are not ANError and for bodies that parse as neither type,
        // giving FAILED with the throwable's own message.
        return new Result(Result.Status.FAILED, e.getMessage());
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public StoreDao getApiService() {
        return apiService;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public N getView() {
        return viewRef.get();
    }

    public SchedulerProvider getScheduler() {
        return scheduler;
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public void setView(N navigator) {
        this.viewRef = new WeakReference<>(navigator);
    }
}
