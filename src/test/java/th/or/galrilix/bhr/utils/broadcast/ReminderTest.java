/*
 * Checks appointment reminders across three stages. First, after login, the trigger times expected
 * from the stored appointments are compared with the alarms in Robolectric's shadow AlarmManager.
 * Next, one alarm is fired to check the notification's title and target, then fired again with the
 * setting off to check that nothing shows. Last, all alarms are cancelled and BOOT_COMPLETED is
 * sent to check that the same times come back. The fields below share the application's alarm and
 * notification services across these stages.
 */
package th.or.galrilix.bhr.utils.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.data.model.Appointment;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** Appointment reminders, set when the appointment list loads and shown by MyAlarmReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Rule
    public Accounts accounts = new Accounts();

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadows of the application's own system services let the test read the alarms and
     * notifications the app posts.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Trigger times of the reminders set: one a day with upcoming appointments, at noon the day before. */
    private TreeSet<Long> expected(Accounts.Session session) {
        // Each appointment maps to noon of the previous day in Asia/Bangkok, and the TreeSet
        // merges days; two appointments on the 10th give one time, 12:00 on the 9th.
        TreeSet<Long> times = new TreeSet<>();
        for (Appointment a : session.store.getAllItems().subscribeOn(Schedulers.io()).blockingFirst()) {
            LocalDateTime noonBefore = a.getAppointmentAt().toLocalDate().minusDays(1).atTime(12, 0);
            // A reminder for tomorrow's appointment falls at noon today, so it is kept only while
            // that noon is still ahead.
            if (noonBefore.isAfter(LocalDateTime.now(ZoneId.of("Asia/Bangkok")))) {
                times.add(noonBefore.atZone(ZoneId.of("Asia/Bangkok")).toInstant().toEpochMilli());
            }
        }
        return times;
    }

    /**
     * Collects the trigger times of all scheduled alarms, and fails if any alarm is not
     * RTC_WAKEUP.
     */
    private TreeSet<Long> scheduled() {
        TreeSet<Long> times = new TreeSet<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            times.add(alarm.getTriggerAtMs());
        }
        return times;
    }

    /** Lets the alarm go off now, and gives the notifications shown some time to appear. */
    private List<Notification> fire(ScheduledAlarm alarm) throws Exception {
        alarms.fireAlarm(alarm);
        // The loop stops at the first notification, or after 250 rounds of 20 ms, about 5 seconds;
        // when nothing is meant to show, the full wait is spent.
        for (int i = 0; i < 250 && notifications.getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return new ArrayList<>(notifications.getAllNotifications());
    }

    @Test
    public void upcomingAppointmentDaysAreRemindedAtNoonTheDayBeforeWhileNotificationsAreOn() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        // The test expects exactly two reminder days for this account; the lambda yields null
        // until the store holds them.
        TreeSet<Long> expected = waitFor("the upcoming appointments stored", () -> expected(session).size() == 2 ? expected(session) : null);
        // Alarms are compared as a set of times, so the order of scheduling does not matter.
        assertEquals(expected, waitFor("reminders", () -> alarms.getScheduledAlarms().size() == 2 ? scheduled() : null));

        // The first alarm in the shadow's list is fired, whichever day it belongs to.
        ScheduledAlarm first = alarms.getScheduledAlarms().get(0);
        List<Notification> shown = fire(first);
        assertEquals(1, shown.size());
        String title = shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // The title must begin with the text before '[' and end with the text after ']' that
        // carries the count 1; the bracketed part itself is not checked.
        assertTrue(title, title.startsWith("พรุ่งนี้ [") && title.endsWith("] คุณมี 1 นัดหมาย"));
        // The content PendingIntent can carry a back stack; its last intent is the one shown on
        // top, and it must be MainActivity.
        Intent[] opens = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());

        // Turned off in the settings, a reminder that goes off shows nothing.
        tap(Accounts.openSettings(session.main.get()).get().getWindow().getDecorView(),
                app.getString(R.string.notification_setting_massage));
        // The saved setting is read back from the store: the lambda answers true once
        // getEmailAllowed is false, and an error from the store counts as not yet.
        waitFor("the setting saved", () -> session.store.observeStatus().map(user -> !user.getEmailAllowed())
                .onErrorReturnItem(false).subscribeOn(Schedulers.io()).blockingGet() ? true : null);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The notifications from the first firing were cancelled just before, so a count of zero
        // means this firing posted nothing.
        assertEquals(0, fire(alarms.getScheduledAlarms().get(0)).size());

        // After a restart of the device, the reminders are set again from the stored appointments.
        for (ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        }
        // Every alarm was cancelled through its PendingIntent just above, so any alarm found now
        // was set in answer to this broadcast, and its times must equal those computed earlier.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(expected, waitFor("reminders after boot", () -> alarms.getScheduledAlarms().size() == 2 ? scheduled() : null));
    }
}
