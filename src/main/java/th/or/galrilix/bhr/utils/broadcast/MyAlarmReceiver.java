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

/**
 * When an alarm fires, posts a reminder built from the intent extras, but only if the patient
 * profile allows it.
 */
public class MyAlarmReceiver extends BroadcastReceiver{
    StoreDao dataService;
    SchedulerProvider schedulers;

    /**
     * Notifies only when email is allowed and the tag passes DateUtils.isValidDate. The container
     * is released in every case.
     */
    private static void handleAlarmResult(String tag, Context context, String title,
                                          String description, b7.a_2 disposables,
                                          PatientProfile r) {

        if (r.getEmailAllowed()) {
            if (DateUtils.isValidDate(tag)) {
                NotificationHelper.showNotification(context, tag, title, description);
            }
        }

        disposables.d();
    }

    /**
     * Errors are only logged. No notification is shown and the container is released.
     */
    private static void handleAlarmError(b7.a_2 disposables, Throwable throwable) {
        ErrorLogger.log(throwable);
        disposables.d();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        v6.a_2.b(this, context);
        String tag = intent.getStringExtra("tag");
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        b7.a_2 disposables = new b7.a_2();

        // Both handlers release the same container, so no subscription outlives one alarm.
        disposables.a(dataService.getPatientProfile()
                .i(schedulers.io())
                .e(schedulers.ui())
                .g(r -> handleAlarmResult(tag, context, title, description, disposables,
                        r),
                        throwable -> handleAlarmError(
                        disposables, throwable)));
    }
}
