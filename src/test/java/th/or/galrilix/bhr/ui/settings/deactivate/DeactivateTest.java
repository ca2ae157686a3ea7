/*
 * Deletes a patient's membership from the security settings and checks what is left afterwards.
 * The consent box is ticked before confirm, a dialog asks for the username, and a second dialog
 * reports the deletion before the app goes to LoginActivity. Afterwards the store's membership
 * lookup for the saved user id answers with message code 204, and no alarms remain scheduled.
 */
package th.or.galrilix.bhr.ui.settings.deactivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.call;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.pressOk;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitForDialog;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

/** Deleting the membership, from the security settings. */
@RunWith(RobolectricTestRunner.class)
public class DeactivateTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void afterTheConsentAndTheUsernameTheMembershipIsDeletedAndTheAppLogsOut() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        // The user id is taken while the session still stands, so the lookup after deletion can
        // name it.
        String userId = call(session.store.observeStatus()).getUserId();
        SettingActivity settings = Accounts.openSettings(session.main.get()).get();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.security_account));
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.deactive_account));
        SettingDeactivateActivity screen = open(settings, SettingDeactivateActivity.class).get();
        View shown = screen.getWindow().getDecorView();
        waitForTexts(shown, "การลบบัญชีสมาชิก Demo Hospital", "ข้อมูลการรักษาที่โรงพยาบาลยังคงเก็บไว้ตามกฎหมาย");

        // The consent box is ticked before confirm is tapped; performClick goes through the
        // checkbox's own click handling.
        screen.getBinding().agreeCheckBox.performClick();
        tap(shown, screen.getString(R.string.confirm));
        // The username field sits in the dialog's own window, not the activity's, so it is found
        // through ShadowDialog's latest dialog and filled before OK.
        waitForDialog(screen.getString(R.string.title_deactive_dialog_fragment));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.username_field)).setText(session.username);
        pressOk();
        waitForDialog(screen.getString(R.string.detail_deleted_account));
        pressOk();

        open(screen, LoginActivity.class);
        // Message code 204 from the lookup is read here as no membership left for that id.
        assertEquals(204, call(session.store.getMembershipProfile(userId)).getMessageCode());
        assertTrue("reminders cancelled", shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().isEmpty());
    }
}
