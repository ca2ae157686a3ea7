/*
 * Checks the settings menu and what logout removes. After login the test waits for reminder alarms
 * to be scheduled, so that finding none later means they were cancelled. It recreates the menu, as
 * a rotation would, checks that Back starts MainActivity, and checks the rows and a version text.
 * It then logs out and verifies that the alarms, the e-payment token and the stored PIN are gone,
 * and that a fresh start asks for the login.
 */
package th.or.galrilix.bhr.ui.settings.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.pressOk;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** The settings menu, opened from MainActivity's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theMenuOffersItsRowsAndLogoutLeavesNothingOfTheSessionBehind() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // waitFor keeps polling while the supplier gives null, so null is returned while no alarm
        // is scheduled yet.
        waitFor("the reminders set", () -> shadowOf(alarms).getScheduledAlarms().isEmpty() ? null : true);

        // Turned, the menu stands once, so Back leaves for the main screen.
        SettingActivity settings = Accounts.openSettings(session.main.get()).recreate().get();
        // The menu has been recreated once before Back is pressed, so the intent read next shows
        // where Back leads after the recreation.
        settings.onBackPressed();
        assertEquals(MainActivity.class.getName(), Accounts.nextStarted(settings).getComponent().getClassName());
        View screen = settings.getWindow().getDecorView();
        waitForTexts(screen, app.getString(R.string.profile), app.getString(R.string.security_account),
                app.getString(R.string.about_us_title), app.getString(R.string.notification_setting_massage),
                "1.0");

        tap(screen, app.getString(R.string.logout));
        pressOk();
        open(settings, LoginActivity.class);
        assertTrue("reminders cancelled", shadowOf(alarms).getScheduledAlarms().isEmpty());
        // With an empty default, a missing key and an emptied value both pass.
        assertEquals("", app.getSharedPreferences(app.getString(R.string.prefs_token_epay), Context.MODE_PRIVATE)
                .getString("epayment-token", ""));
        // contains checks the key itself, so even an empty stored PIN would fail this.
        assertFalse(app.getSharedPreferences(app.getString(R.string.prefs_name), Context.MODE_PRIVATE).contains("PIN"));
        // Started again, the app asks for the login, not the PIN.
        Accounts.loginScreen();
    }
}
