/*
 * Drives a password change through two fragments of ChangePasswordActivity. The first checks the
 * current password and refuses a wrong one with an error dialog. The second takes the new
 * password, asks for confirmation and reports success before the screen closes. The test then logs
 * in with the new password straight through the session's store, so it proves the change was
 * saved, not only that the screen reported it.
 */
package th.or.galrilix.bhr.ui.settings.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.call;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.pressOk;
import static th.or.galrilix.bhr.testing.Accounts.shown;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitForDialog;

import android.os.Looper;

import java.time.Duration;

import login.LoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

/** Change password, from the security settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theCurrentPasswordIsCheckedThenTheNewOneIsSet() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        SettingActivity settings = Accounts.openSettings(session.main.get()).get();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.security_account));
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.change_password));
        ChangePasswordActivity screen = open(settings, ChangePasswordActivity.class).get();

        // Two classes named ChangePasswordFragment from different packages are told apart by full
        // name: the app.changepassword one checks the current password, and the changepassword one
        // takes the new one.
        app.changepassword.ChangePasswordFragment current = shown(screen, app.changepassword.ChangePasswordFragment.class);
        current.getBinding().inputField.setText("Wrong1234");
        tap(current.getView(), screen.getString(R.string.confirm));
        waitForDialog(screen.getString(R.string.error_authen_fail));
        // The error dialog is dismissed before the field is retyped and confirm is tapped again.
        pressOk();
        current.getBinding().inputField.setText(Accounts.PASSWORD);
        tap(current.getView(), screen.getString(R.string.confirm));

        changepassword.ChangePasswordFragment next = shown(screen, changepassword.ChangePasswordFragment.class);
        next.getBinding().editText.setText("NewSecret456");
        tap(next.getView(), screen.getString(R.string.confirm));
        waitForDialog(screen.getString(R.string.confirm_change_password));
        pressOk();
        waitForDialog(screen.getString(R.string.change_password_success));
        // One second on the main looper lets any delayed close after the success dialog run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());

        // A login code of 00000 for the new password is taken as success.
        assertEquals("00000", call(session.store.login(new LoginRequest(session.username, "NewSecret456", 1))).getCode());
    }
}
