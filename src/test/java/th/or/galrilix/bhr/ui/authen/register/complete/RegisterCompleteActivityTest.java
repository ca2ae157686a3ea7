/*
 * A verified digital-ID user who is not yet a member logs in and sets a PIN. The user must then
 * see the welcome screen, addressed by username, and its go-to-main text must open MainActivity.
 * Each screen is reached from the one before it, so the steps must run in this order.
 */
package th.or.galrilix.bhr.ui.authen.register.complete;

import app.store.StoreDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

/**
 * A verified digital-ID user who is not yet the hospital's member logs in, becomes a member,
 * sets the PIN and is welcomed by name before the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCompleteActivityTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aNewMemberIsWelcomedByNameAndGoesOnToTheMainScreen() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        StoreDao store = login.createViewModel().getApiService();
        // The true flag gives an account whose citizen id is verified, unlike the false flag in
        // the verify tests.
        Accounts.digitalIdAccount(store, Accounts.patient("6500123"), "somchai80", true);

        Accounts.typeLogin(login, "somchai80", Accounts.PASSWORD);
        PinCodeActivity pin = Accounts.open(login, PinCodeActivity.class).get();
        Accounts.typePin(pin, "112233");
        // The same six digits are typed twice on the same PIN screen before the welcome screen
        // opens.
        Accounts.typePin(pin, "112233");
        RegisterCompleteActivity welcome = Accounts.open(pin, RegisterCompleteActivity.class).get();

        // The welcome resource is a format string, and the username fills its placeholder.
        Accounts.waitForTexts(welcome.getWindow().getDecorView(), String.format(welcome.getString(R.string.welcome), "somchai80"));
        Accounts.tap(welcome.getWindow().getDecorView(), welcome.getString(R.string.go_to_main));
        Accounts.open(welcome, MainActivity.class);
    }
}
