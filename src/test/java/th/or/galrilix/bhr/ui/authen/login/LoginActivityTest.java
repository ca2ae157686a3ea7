/*
 * Checks that a wrong password on the login screen shows the gateway's refusal in a dialog, opens
 * no PIN screen and stores no user. The account is registered through the store first, and the
 * typed password is the right one with an "x" appended.
 */
package th.or.galrilix.bhr.ui.authen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.store.StoreDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.testing.Accounts;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aWrongPasswordIsRefusedOnTheLoginScreenWithTheGatewaysMessage() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        StoreDao store = login.createViewModel().getApiService();
        Accounts.register(store, Accounts.patient("6500456"), "somying", Accounts.PASSWORD);

        Accounts.typeLogin(login, "somying", Accounts.PASSWORD + "x");
        assertEquals("Incorrect username or password", Accounts.waitFor("error dialog", Accounts::dialogMessage));
        assertNull("no PIN screen", shadowOf(login).getNextStartedActivity());
        // Any stored user maps to "stored" and an error maps to "none", so the expected "none"
        // means observeStatus found no user.
        assertEquals("no stored user", "none", Accounts.call(store.observeStatus().map(user -> "stored").onErrorReturnItem("none")));
    }
}
