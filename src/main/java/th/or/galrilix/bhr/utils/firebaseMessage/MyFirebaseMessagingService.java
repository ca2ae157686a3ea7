/*
 * Receives Firebase Cloud Messaging pushes and turns them into badge notifications, but only while
 * the stored PIN state is not PIN_IDLE. Each message's data map must carry a "param" JSON entry,
 * which Gson parses into title, body and category. All three must be non-null; if any is empty,
 * the notification's own title and body are used under the service_queue category. After
 * notifying, the service calls the static listeners, logs an analytics event and saves a showBadge
 * preference.
 */
package th.or.galrilix.bhr.utils.firebaseMessage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import pin.PinState;

import th.or.galrilix.bhr.R;

import app.util.NotificationHelper;
import app.util.PreferenceUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private Context context;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Read again from preferences at the start of every message.
     */
    private PinState mPinState;

    /**
     * Reads PINSTATE from the app's private preferences, where it is stored Base64-encoded. When
     * it is absent, the default is PIN_IDLE encoded the same way. The decoded text must be an
     * exact PinState constant name, or valueOf throws IllegalArgumentException.
     */
    private PinState getPinState() {
        SharedPreferences pref = getSharedPreferences(getString(R.string.prefs_name), MODE_PRIVATE);
        String _pinState = pref.getString("PINSTATE", toBase64(PinState.PIN_IDLE.name()));
        return PinState.valueOf(new String(Base64.decode(_pinState, Base64.DEFAULT)));
    }

    /**
     * Static, so a listener set through any instance is seen by every instance, and it stays until
     * replaced.
     */
    private static NotificationListener notificationListener;

    private static QueueNotificationListener queueNotificationListener;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        this.mPinState = this.getPinState();

        RemoteMessage.Notification notification =
                remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        // Nothing happens while the PIN is idle, and a message also needs a notification payload
        // and a non-empty data map.
        if (this.mPinState != null && !this.mPinState.equals(PinState.PIN_IDLE)) {
            if (data != null && notification != null && data.size() > 0) {

                com.google.gson.Gson formatter = new com.google.gson.Gson();
                // A missing "param" key passes null to Gson, which returns null and ends handling
                // here.
                paramNotification param = formatter.fromJson(data.get("param"), paramNotification.class);
                if (param == null) {
                    return;
                }

                String title = param.getTitle();
                String body = param.getBody();
                String category = param.getCategory();

                //push notification
                if (title != null && body != null && category != null){
                    // Example: with category "", the notification's own title and body are shown
                    // under service_queue, even if param carried a title and body.
                    if (title.length() != 0 && body.length() != 0 && category.length() != 0){
                        NotificationHelper.notifyWithBadge(title, body, category);
                    }else{
                        NotificationHelper.notifyWithBadge(notification.getTitle(), notification.getBody(), "service_queue");
                    }

                    // Copying the static field to a local keeps the null check and the call on the
                    // same reference.
                    NotificationListener nl = notificationListener;
                    if (nl != null) {
                        nl.onMessagePushNotification();
                    }

                    QueueNotificationListener queueNotification = queueNotificationListener;
                    if (queueNotification != null) {
                        queueNotification.onMessageQueueReload();
                    }

                    //log firebase after receive push notification for queue
                    Bundle bundle = new Bundle();
                    bundle.putString("notification_receive_service_queue", "");
                    mFirebaseAnalytics.logEvent("notification_receive_service_queue", bundle);

                    //save data for show badge
                    PreferenceUtils.savePreference(MyFirebaseMessagingService.this, "showBadge",
                            Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Gson fills these fields by name from the param JSON.
     */
    private static class paramNotification {
        private String title, body, category;

        public String getBody() {
            return body;
        }

        public String getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Token refreshes are ignored.
     */
    @Override
    public void onNewToken(String s) {

    }

    /**
     * Writes the shared static field, so the last caller wins for every instance.
     */
    public void setNotificationListener(NotificationListener notificationListener) {
        MyFirebaseMessagingService.notificationListener = notificationListener;
    }

    public void setQueueMessageNotificationListener(QueueNotificationListener notificationListener) {
        queueNotificationListener = notificationListener;
    }

    /**
     * Encodes with the platform default charset and Base64.DEFAULT, the format getPinState
     * decodes.
     */
    public String toBase64(String plainText) {
        byte[] data = plainText.getBytes();
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
