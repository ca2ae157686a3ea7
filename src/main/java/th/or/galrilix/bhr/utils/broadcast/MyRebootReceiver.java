package th.or.galrilix.bhr.utils.broadcast;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.ErrorLogger;
import scheduler.SchedulerProvider;
import app.store.StoreDao;
import app.util.NotificationHelper;

import java.util.List;
import java.util.Objects;

/**
 * Reschedules reminders from stored notification times after the device boots.
 */
@SuppressLint("CheckResult")
public class MyRebootReceiver extends BroadcastReceiver {
    StoreDao dataService;
    SchedulerProvider schedulers;

    /**
     * The stored times are passed unchanged to scheduleReminders, and the container is released
     * afterwards.
     */
    private static void handleRebootResult(b7.a_2 disposables,
                                           List r) {
        NotificationHelper.scheduleReminders(r);

        disposables.d();
    }

    /**
     * On failure nothing is rescheduled. The error is logged and the container is released.
     */
    private static void handleRebootError(b7.a_2 disposables, Throwable throwable) {
        ErrorLogger.log(throwable);
        disposables.d();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        v6.a_2.b(this, context);
        // Any other action is ignored.
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            b7.a_2 disposables = new b7.a_2();
            disposables.a(dataService.getNotificationTimes()
                    .p(schedulers.io())
                    .i(schedulers.ui())
                    .m(r -> handleRebootResult(disposables, r),
                            throwable -> handleRebootError(
                                    disposables, throwable)));
        }
    }
}
