/*
 * Feeds Firebase messages straight into MyFirebaseMessagingService.onMessageReceived, built from
 * Bundles with the keys RemoteMessage reads. It watches Robolectric's shadow NotificationManager
 * for the result. A queue push must post a notification with the title and body from its param
 * JSON and show the queue badge on the running MainActivity. Opening that notification's intent
 * must select the queue tab and hide the badge. A message without "param", or one sent without a
 * login, must post nothing.
 */
package th.or.galrilix.bhr.utils.firebaseMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** A queue push from Firebase Cloud Messaging, as the messaging service gets it. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public Accounts accounts = new Accounts();

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** A push with a notification part and the "param" data the hospital's server sends. */
    private static void push(String title, String body, String category) {
        Bundle message = new Bundle();
        // The gcm.n.* keys form the notification part as Firebase keeps it in a message Bundle;
        // the expected title comes from the param JSON, not from gcm.n.title.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Demo Hospital");
        message.putString("gcm.n.body", body);
        // The JSON is built by plain concatenation without escaping, so title, body and category
        // must not contain quotes or backslashes.
        message.putString("param", "{\"title\":\"" + title + "\",\"body\":\"" + body + "\",\"category\":\"" + category + "\"}");
        // setupService creates and starts a new service instance for each push.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void aQueuePushIsShownAndItsBadgeLeadsToTheQueueTab() throws Exception {
        MainActivity main = accounts.logIn("6500123").main.get();
        // A push whose data has no "param" shows nothing.
        Bundle other = new Bundle();
        other.putString("gcm.n.e", "1");
        other.putString("gcm.n.body", "ข่าวสาร");
        // Here category is a top-level data key rather than part of a param JSON, so the message
        // has no "param" at all.
        other.putString("category", "news");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(other));
        assertEquals(0, notifications.size());

        push("คิวของท่าน", "อีก 2 คิวจะถึงคิวของท่าน", "service_queue");

        // The notification is looked up by tag "service_queue" and id 25347000; with another tag
        // or id the shadow gives null and the next line fails.
        Notification shown = notifications.getNotification("service_queue", 25347000);
        assertEquals("คิวของท่าน", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("อีก 2 คิวจะถึงคิวของท่าน", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The badge is polled on the MainActivity that was already running when the push arrived.
        waitFor("the queue badge", () -> main.findViewById(R.id.notifications_badge).isShown() ? true : null);

        // Tapping the notification opens the queue tab and clears the badge.
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        // The last saved intent of the content PendingIntent is the top activity, so building
        // MainActivity from it acts as tapping the notification.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, opens[opens.length - 1]).setup().get();
        waitFor("the queue tab", () -> opened.getBinding().bottomNav.getSelectedItemId() == R.id.navigation_queue ? true : null);
        assertTrue(!opened.findViewById(R.id.notifications_badge).isShown());
    }

    @Test
    public void withoutALoggedInUserAPushShowsNothing() {
        // Unlike the first test, this one never calls logIn before pushing the same queue message.
        push("คิวของท่าน", "อีก 2 คิวจะถึงคิวของท่าน", "service_queue");
        assertEquals(0, notifications.size());
    }
}
