package queue2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.Switch;

import app.store.StoreDao;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;

/** The queue tab shows the patient's place in the queue, and its switch sets queue pushes for this device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class QueueFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    /** The gateway's queue-push setting for this device, read with the call the queue page makes. */
    private static String pushSetting(StoreDao store, String hn) {
        QueueRequest query = new QueueRequest();
        query.setDeviceToken(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken());
        query.setHospitalNumber(hn);
        query.setNotify("");
        query.setDeviceType("android");
        return String.valueOf(Accounts.call(store.setQueueSetting(query)).getResult());
    }

    @Test
    public void theQueueTabShowsTheQueueAndItsSwitchSetsQueuePushesOffAndOn() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        QueueFragment queue = Accounts.openTab(session.main.get(), R.id.navigation_queue, QueueFragment.class);
        // The data file's queue: internal medicine, number A012, room 5, three patients before.
        String shown = Accounts.waitForTexts(queue.getView(), "อายุรกรรม", "A012", "5", "3");
        assertTrue(shown, shown.startsWith("อัปเดตคิวล่าสุด "));

        // On this first opening the switch shows the gateway's setting for this device (none sent yet: off),
        // not the stored profile's (on); each tap sends the new one for this device.
        Switch toggle = queue.getBinding().toggle;
        String read = "POST /ws/rtaf/v2/settingqueue/setting/queue -> 200 OK";
        Accounts.waitFor("the device's setting on the switch",
                () -> accounts.gateway().log().contains(read) && !toggle.isChecked() ? true : null);
        toggle.performClick();
        Accounts.waitForDialog(queue.getString(R.string.setting_noti_queue_on));
        Accounts.pressOk();
        assertEquals("true", pushSetting(session.store, session.hn));
        assertEquals(true, Accounts.call(session.store.observeStatus()).getPhoneAllowed());
        assertTrue(toggle.isChecked());

        toggle.performClick();
        Accounts.waitForDialog(queue.getString(R.string.setting_noti_queue_off));
        assertEquals("false", pushSetting(session.store, session.hn));
        assertEquals(false, Accounts.call(session.store.observeStatus()).getPhoneAllowed());
        assertFalse(toggle.isChecked());
    }

    @Test
    public void withTheSystemsNotificationsOffTheTabOffersTheSettingsAndTurnsQueuePushesOff() throws Exception {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        Accounts.Session session = accounts.logIn("6500123");
        QueueFragment queue = Accounts.openTab(session.main.get(), R.id.navigation_queue, QueueFragment.class);

        Accounts.waitForDialog(queue.getString(R.string.notification_setting_massage));
        assertFalse(queue.getBinding().toggle.isEnabled());
        assertFalse(queue.getBinding().toggle.isChecked());
        assertEquals("false", pushSetting(session.store, session.hn));
        Accounts.pressOk();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(session.main.get()).getNextStartedActivityForResult().intent.getAction());
    }
}
