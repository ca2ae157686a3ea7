/*
 * After boot completes, reloads every stored item and passes the list to
 * NotificationHelper.scheduleReminders so the reminders are set again. onReceive injects its
 * dependencies first and ignores any other action. It then fetches the items on the io scheduler
 * and handles them on the ui scheduler. Success and error both dispose the subscription's
 * container, and errors are logged first.
 */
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

@SuppressLint("CheckResult")
public class MyRebootReceiver extends BroadcastReceiver {
    StoreDao dataService;
    SchedulerProvider schedulers;

    private static void handleRebootResult(io.reactivex.disposables.CompositeDisposable disposables,
                                           List r) {
        NotificationHelper.scheduleReminders(r);

        // Disposing after the first list means only one load is handled per broadcast.
        disposables.dispose();
    }

    private static void handleRebootError(io.reactivex.disposables.CompositeDisposable disposables, Throwable throwable) {
        ErrorLogger.log(throwable);
        disposables.dispose();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dagger.android.AndroidInjection.inject(this, context);
        // Objects.equals tolerates a null action, which simply skips the rescheduling.
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
            disposables.add(dataService.getAllItems()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(r -> handleRebootResult(disposables, r),
                            throwable -> handleRebootError(
                                    disposables, throwable)));
        }
    }
}
