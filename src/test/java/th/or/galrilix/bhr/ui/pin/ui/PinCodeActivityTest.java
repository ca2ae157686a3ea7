/*
 * Tests the PIN screen that guards a logged-in session, with Robolectric activities built by hand.
 * The Accounts rule logs a patient in. reopenApp then follows the launcher intent to the PIN
 * screen, and assertLetIn follows the PIN screen's next intent through the splash screen to
 * MainActivity. Each test types PINs with Accounts.typePin and checks which activity starts next,
 * so the order of open, type and check matters. The forgot-PIN path ends at LoginActivity instead
 * and checks that reading the stored user fails.
 */
package th.or.galrilix.bhr.ui.pin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;
import th.or.galrilix.bhr.ui.splash.SplashActivity;

/** The PIN guards the app once the user has logged in (setting it up is part of Accounts.logIn). */
@RunWith(RobolectricTestRunner.class)
public class PinCodeActivityTest {

    /**
     * Each test gets a fresh Accounts rule, which supplies logIn and the session the steps below
     * start from.
     */
    @Rule
    public Accounts accounts = new Accounts();

    /** The user opens the app again: the launcher goes on to the PIN screen. */
    private static PinCodeActivity reopenApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager rather than a named class, so the
        // test follows whichever activity the app declares as its launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName turns the launcher component's name into the class buildActivity needs;
        // the cast is unchecked because forName returns Class<?>.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the launcher activity through create, start and resume before
        // Accounts.open follows it on to the PIN screen.
        return Accounts.open(Robolectric.buildActivity(type, launcher).setup().get(), PinCodeActivity.class).get();
    }

    /** The PIN screen lets the user in: it goes to the splash screen, granted, which opens MainActivity. */
    private static void assertLetIn(PinCodeActivity pin) throws Exception {
        // nextStarted takes the intent the PIN screen started once a PIN was accepted.
        Intent splash = Accounts.nextStarted(pin);
        // IsGranted defaults to false here, so a missing extra fails the assertion just as a false
        // one does.
        assertTrue("granted", splash.getBooleanExtra("IsGranted", false));
        // Building the splash screen from that intent and following it to MainActivity checks that
        // the grant actually opens the app.
        Accounts.open(Robolectric.buildActivity(SplashActivity.class, splash).setup().get(), MainActivity.class);
    }

    @Test
    public void theReopenedAppRefusesAWrongPinAndOpensWithTheRightOne() throws Exception {
        accounts.logIn("6500123");
        PinCodeActivity pin = reopenApp();

        Accounts.typePin(pin, "999999");
        // getNextStartedActivity takes the intent off Robolectric's queue, so null means the wrong
        // PIN started nothing, and the right PIN below is checked against an empty queue.
        assertNull("a wrong PIN lets nobody in", shadowOf(pin).getNextStartedActivity());
        // 135790 is the PIN that logIn sets up; the change test below also enters it as the
        // current PIN.
        Accounts.typePin(pin, "135790");
        assertLetIn(pin);
    }

    @Test
    public void aChangedPinFromTheSecuritySettingsIsTheOneThatOpensTheApp() throws Exception {
        Accounts.Session session = accounts.logIn("6500456");
        SettingActivity settings = Accounts.openSettings(session.main.get()).get();
        Accounts.tap(settings.getWindow().getDecorView(), settings.getString(R.string.security_account));
        Accounts.tap(settings.getWindow().getDecorView(), settings.getString(R.string.change_pin));
        PinCodeActivity change = Accounts.open(settings, PinCodeActivity.class).get();

        // A change takes three entries: the current PIN, then the new one twice.
        Accounts.typePin(change, "135790");
        Accounts.typePin(change, "246802");
        Accounts.typePin(change, "246802");
        // One second on the main looper lets delayed work after the confirmation run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertLetIn(change);

        // Reopening the app proves the new PIN was stored, not only accepted on the change screen.
        PinCodeActivity pin = reopenApp();
        Accounts.typePin(pin, "246802");
        assertLetIn(pin);
    }

    @Test
    public void forgettingThePinLogsOutAndClearsTheStoredUser() throws Exception {
        Accounts.Session session = accounts.logIn("6500789");
        PinCodeActivity pin = reopenApp();

        Accounts.tap(pin.getWindow().getDecorView(), pin.getString(R.string.forgot_pin));
        Accounts.pressOk();
        Accounts.open(pin, LoginActivity.class);
        // observeStatus maps any emitted user to "stored" and an error to "none", so this passes
        // only when reading the stored user ends in an error.
        assertEquals("no stored user", "none",
                Accounts.call(session.store.observeStatus().map(user -> "stored").onErrorReturnItem("none")));
    }
}
