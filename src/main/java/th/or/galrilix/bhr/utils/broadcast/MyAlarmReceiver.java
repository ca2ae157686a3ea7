/*
 * Handles an alarm broadcast by reading the tag, title and description extras and checking the
 * stored patient profile before showing a notification. onReceive injects its dependencies,
 * subscribes to the store's status on the io scheduler, and handles the result on the ui
 * scheduler. A notification appears only when the profile allows email and the tag is a valid
 * date. On either success or error, the subscription's container is disposed.
 */
package th.or.galrilix.bhr.utils.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.ErrorLogger;
import app.data.model.PatientProfile;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.DateUtils;
import app.util.NotificationHelper;

public class MyAlarmReceiver extends BroadcastReceiver{
    /**
     * Package-private so MyAlarmReceiverInjector can fill both fields before onReceive uses them.
     */
    StoreDao dataService;
    SchedulerProvider schedulers;

    private static void handleAlarmResult(String tag, Context context, String title,
                                          String description, io.reactivex.disposables.CompositeDisposable disposables,
                                          PatientProfile r) {

        // Both checks must pass, otherwise nothing is shown, but the disposal below still runs.
        if (r.getEmailAllowed()) {
            if (DateUtils.isValidDate(tag)) {
                NotificationHelper.showNotification(context, tag, title, description);
            }
        }

        // Disposing after the first result ends the subscription, so later status emissions are
        // not handled.
        disposables.dispose();
    }

    private static void handleAlarmError(io.reactivex.disposables.CompositeDisposable disposables, Throwable throwable) {
        ErrorLogger.log(throwable);
        disposables.dispose();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, because dataService and schedulers are used right below.
        dagger.android.AndroidInjection.inject(this, context);
        String tag = intent.getStringExtra("tag");
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

        disposables.add(dataService.observeStatus()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(r -> handleAlarmResult(tag, context, title, description, disposables,
                        r),
                        throwable -> handleAlarmError(
                        disposables, throwable)));
    }
}
