/*
 * Drives PIN submission as a chain of RxJava calls on the API service. submitPin reads a profile
 * from observeStatus, savePin clears it and sends it to updateState, loadPinList fetches all items
 * and cancels their alarms, and loadStatus finally checks isSynced. Each step subscribes on the io
 * scheduler, delivers on the ui scheduler and starts the next step from its success handler. An
 * error at any step clears the loading flag and reports to the view, ending the chain. All
 * subscriptions are added to the shared disposables.
 */
package pin;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.List;

import app.base.BaseViewModel;
import app.data.model.PatientProfile;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.NotificationHelper;

import th.or.galrilix.bhr.R;

public class PinViewModel extends BaseViewModel<PinView> {

    public PinViewModel(StoreDao dataStore, SchedulerProvider schedulerProvider) {
        super(dataStore, schedulerProvider);
    }

    /**
     * Error handler for the last step; like the other error handlers, it clears loading before
     * notifying the view.
     */
    private void onStatusError(final Throwable throwable) {
        setLoading(false);
        getView().onError(throwable);
    }


    /**
     * The Boolean result is ignored; the chain moves on to loading the list whatever its value.
     */
    private void onPinSaved(final Boolean pinData) {
        loadPinList();
    }

    private void onSaveError(final Throwable throwable) {
        setLoading(false);
        getView().onError(throwable);
    }


    /**
     * The profile is cleared in place before it is handed to updateState.
     */
    private void savePin(final PatientProfile profile) {
        profile.clear();
        getDisposables().add(getApiService()
                .updateState(profile)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onPinSaved, this::onSaveError));
    }

    private void onPinError(final Throwable throwable) {
        setLoading(false);
        getView().onError(throwable);
    }

    private void loadPinList() {
        getDisposables().add(getApiService()
                .getAllItems()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onPinListLoaded, this::onPinListError));
    }

    private void loadStatus(){
        getDisposables().add(getApiService()
                .isSynced()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onStatusLoaded, this::onStatusError));
    }

    /**
     * A null or empty list skips alarm cancelling, but the status check still runs.
     */
    private void onPinListLoaded(final List pinList) {
        if (pinList != null && pinList.size() > 0) {
            NotificationHelper.cancelAlarms(pinList);
        }
        loadStatus();
    }

    private void onPinListError(final Throwable throwable) {
        setLoading(false);
        getView().onError(throwable);
    }

    /**
     * The status value is ignored; loading ends and the view gets onSuccess whatever the result.
     */
    private void onStatusLoaded(final Boolean status) {
        setLoading(false);
        getView().onSuccess();
    }

    /**
     * Only forwards to the view; the loading state is left unchanged.
     */
    public void forgotPin() {
        getView().onForgotPin();
    }

    public void submitPin() {
        // Loading is cleared only at the end of the chain or by one of the error handlers.
        setLoading(true);
        getDisposables().add(getApiService()
                .observeStatus()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::savePin, this::onPinError));
    }

    public SpannableStringBuilder getForgotPinText(Context context) {
        // Returns the forgot_pin string with an underline over its full length.
        return CommonUtils.underline(context.getString(R.string.forgot_pin));
    }
}
