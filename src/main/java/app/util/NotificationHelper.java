/*
 * Shows local notifications, schedules and cancels appointment reminder alarms (one per day), and
 * keeps an app icon badge count. scheduleReminders groups appointments by formatted date and
 * passes each date through scheduleAlarm and setExactAlarm to an exact AlarmManager alarm aimed at
 * MyAlarmReceiver. cancelAlarms rebuilds the same request code from each appointment's date so
 * that it cancels the matching alarm. notifyWithBadge broadcasts to NotificationReceiver, posts
 * the notification, then raises the badge count stored in preferences. Several methods use the
 * application singleton as context rather than a passed one.
 */
package app.util;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.badge.BadgeManager;
import app.data.model.Appointment;
import app.receiver.NotificationReceiver;
import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.utils.badge.BadgesNotSupportedException;
import th.or.galrilix.bhr.utils.broadcast.MyAlarmReceiver;

public class NotificationHelper {

  /**
   * Every notification uses this one id, and the tag passed to notify tells them apart, so a new
   * notification with the same tag replaces the one already shown.
   */
  private static int notificationId = 25347000;
  private static String channelId = "th.or.galrilix.bhr";
  private static String channelName = "Demo Channel";

  public static void showNotification(Context context, String tag,String title, String message) {

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    Intent launchIntent;

    // Only the "service_queue" tag opens MainActivity on the queue tab with an alert flag; any
    // other tag opens it plainly. The tag must not be null, because equals is called on it.
    if (tag.equals("service_queue")){
      launchIntent = new Intent(context, MainActivity.class)
          .putExtra("SELECTED_TAB", R.id.navigation_queue)
          .putExtra("NOTIFICATION_ALERT", true);
    } else {
      launchIntent = new Intent(context, MainActivity.class);
    }

    // Adds MainActivity's manifest-declared parents ahead of the launch intent, so back navigation
    // follows them.
    stackBuilder.addParentStack(MainActivity.class);
    stackBuilder.addNextIntent(launchIntent);
    PendingIntent pendingIntent;

    // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
    // overwrites its extras with the latest launch intent. From API 23 the PendingIntent is also
    // marked immutable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    } else {
      pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    NotificationCompat.Builder mBuilder =
        new NotificationCompat.Builder(context, channelId)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setSmallIcon(getNotificationIcon())
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
            .setDefaults(Color.WHITE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true);

    // From API 26 a notification needs an existing channel. Creating a channel whose id already
    // exists does not add a second one, so doing it on every call is allowed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
      notificationChannel.setDescription(channelName);
      NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(NotificationManager.class);
      notificationManager1.createNotificationChannel(notificationChannel);
    }

    notificationManager.notify(tag, notificationId, mBuilder.build());

  }

  public static void cancelAlarms(List<Appointment> appointments) {
    Context context = MainApplication.getInstance();
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    for (Appointment appointment : appointments) {
      // Rebuilds the request code that scheduleReminders used: the appointment's date string is
      // parsed back to millis, and the int cast keeps only the low 32 bits. Cancel finds the alarm
      // because the component and request code match; extras are not part of that match, so this
      // bare intent is enough.
      int requestCode = (int) DateUtils.parseToMillis(DateUtils.formatDate(appointment.getAppointmentAt()));

      Intent intent = new Intent(context, MyAlarmReceiver.class);
      PendingIntent pendingIntent;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      } else {
        pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      if (alarmManager != null) {
        alarmManager.cancel(pendingIntent);
      }

    }

  }

  /**
   * Queries every launcher activity on the device and returns the first one that belongs to this
   * package, or null if none does.
   */
  public static String getLauncherActivityName(Context context) {
    PackageManager packageManager = context.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
    for (ResolveInfo resolveInfo : resolveInfos) {
      if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
        return resolveInfo.activityInfo.name;
      }
    }
    return null;
  }

  /**
   * Below API 21 the launcher foreground drawable is used instead of the notification mipmap.
   */
  private static int getNotificationIcon() {
    boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    return useWhiteIcon ? R.mipmap.ic_notification : R.drawable.ic_launcher_foreground;
  }

  /**
   * Counts appointments per formatted date. For example, appointments on dates A, A and B give
   * {A=2, B=1}, which later becomes one reminder per date.
   */
  private static Map<String, Integer> countByTag(List<Appointment> appointments) {
    Map<String, Integer> counts = new HashMap<>();
    for (Appointment appointment : appointments) {
      String tag = DateUtils.formatDate(appointment.getAppointmentAt());
      Integer count = counts.get(tag);
      counts.put(tag, count == null ? 1 : count + 1);
    }
    return counts;
  }

  /**
   * uid is the PendingIntent request code. Scheduling again with the same uid replaces the earlier
   * alarm's extras and time instead of adding a second alarm.
   */
  public static void scheduleAlarm(String tag, String title, String description, long notificationTimeInMillis, int uid) {
    Intent intent = new Intent(MainApplication.getInstance(), MyAlarmReceiver.class);
    intent.putExtra("tag", tag);
    intent.putExtra("title", title);
    intent.putExtra("description", description);

    PendingIntent pendingIntent;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      pendingIntent = PendingIntent.getBroadcast(MainApplication.getInstance(), uid, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    } else {
      pendingIntent = PendingIntent.getBroadcast(MainApplication.getInstance(), uid, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    setExactAlarm(MainApplication.getInstance(), notificationTimeInMillis, pendingIntent);
  }

  /**
   * Sends an explicit broadcast to NotificationReceiver and also posts the notification directly,
   * so every call does both.
   */
  public static void broadcastNotification(String tag, String title, String description) {
    Intent intent = new Intent(MainApplication.getInstance(), NotificationReceiver.class);
    intent.putExtra("tag", tag);
    intent.putExtra("title", title);
    intent.putExtra("description", description);

    MainApplication.getInstance().sendBroadcast(intent);
    NotificationHelper.showNotification(MainApplication.getInstance(), tag, title, description);
  }

  /**
   * RTC_WAKEUP takes wall-clock millis and wakes the device. From API 23 the alarm may also fire
   * while the device is idle.
   */
  private static void setExactAlarm(Context context, long atTime, PendingIntent pendingIntent) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atTime, pendingIntent);
    } else {
      alarmManager.setExact(AlarmManager.RTC_WAKEUP, atTime, pendingIntent);
    }
  }

  /**
   * Sets one alarm per distinct date. The Thai title embeds the weekday and that date's
   * appointment count, and the alarm time is the date string parsed to millis.
   */
  public static void scheduleReminders(List<Appointment> list) {
    Map<String, Integer> map = countByTag(list);
    for (Map.Entry<String, Integer> entry : map.entrySet()) {
      String title = "พรุ่งนี้ [" + DateUtils.formatWeekday(entry.getKey()) + "] "
          + "คุณมี " + entry.getValue()
          + " นัดหมาย";
      String description = "ที่คลินิกตัวอย่าง";
      long notificationTimeInMillis = DateUtils.parseToMillis(entry.getKey());
      //schedule only the current time is less than notification time
      if (notificationTimeInMillis > System.currentTimeMillis()) {
        // The date's millis, cast to int, also serve as the request code, which is the same value
        // cancelAlarms computes.
        int uid = (int) notificationTimeInMillis;
        scheduleAlarm(entry.getKey(), title, description, notificationTimeInMillis, uid);
      }
    }
  }

  /**
   * The order is: notify first, then read, increment and save the counter, then push it to both
   * badge mechanisms. For example, a stored "4" becomes 5 and is saved back as "5".
   */
  public static void notifyWithBadge(String title, String message, String tag) {

    NotificationHelper.broadcastNotification(tag,title, message);

    // "countBadge" holds a numeric string once a push has been counted. A missing key comes back
    // as "", which counts as 0.
    String countBadgeStatic = (String) PreferenceUtils.getPreference(MainApplication.getInstance(), "countBadge", String.class);
    int badges = countBadgeStatic.isEmpty() ? 0 : Integer.parseInt(countBadgeStatic);
    badges += 1;
    PreferenceUtils.savePreference(MainApplication.getInstance(), "countBadge", String.valueOf(badges));

    updateAppBadge(MainApplication.getInstance(), badges);
    updateBadgeCount(MainApplication.getInstance(), badges);

  }

  /**
   * Sends the badge update as a broadcast naming this package and its launcher activity. If no
   * launcher activity is found, nothing is sent.
   */
  public static void updateBadgeCount(Context context, int count) {
    String launcherActivity = getLauncherActivityName(context);
    if (launcherActivity == null) {return;}
    Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
    intent.putExtra("badge_count", count);
    intent.putExtra("badge_count_package_name", context.getPackageName());
    intent.putExtra("badge_count_class_name", launcherActivity);
    context.sendBroadcast(intent);
  }

  /**
   * Launchers without badge support raise BadgesNotSupportedException, which is only logged, so
   * updateBadgeCount still runs afterwards.
   */
  private static void updateAppBadge(Context context, int badges) {
    try {
      BadgeManager.setBadgeCount(context,badges);
    } catch (BadgesNotSupportedException e) {
      Log.d("NotificationHandle", e.getMessage());
    }
  }


}
