package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.ErrorLogger;

/**
 * Target of the broadcast NotificationHelper.broadcastNotification sends with each push (extras
 * "tag", "title", "description"). NotificationHelper posts the notification itself, so this only
 * logs what arrived. Registered in the manifest, not exported.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ErrorLogger.log("Notification %s: %s", intent.getStringExtra("tag"), intent.getStringExtra("title"));
    }
}
