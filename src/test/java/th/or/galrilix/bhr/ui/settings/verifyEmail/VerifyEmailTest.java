/*
 * Drives the e-mail change end to end under Robolectric. It logs in, taps the address row on the
 * profile to reach VerifyEmailActivity, replaces the address and confirms. It then opens the
 * mailed link over HTTP and reads the account back through the session's store. The test passes
 * only if the account now holds the new address, and the sent dialog must show before the link is
 * looked for.
 */
package th.or.galrilix.bhr.ui.settings.verifyEmail;

import static org.junit.Assert.assertEquals;
import static th.or.galrilix.bhr.testing.Accounts.call;
import static th.or.galrilix.bhr.testing.Accounts.nextStarted;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.pressOk;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;

import app.model2.TokenRequest;
import app.model2.UserProfile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;

/** A new e-mail address, verified through the link the gateway mails; reached from the profile's e-mail row. */
@RunWith(RobolectricTestRunner.class)
public class VerifyEmailTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aNewAddressIsStoredAndVerifiedThroughTheMailedLink() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        ProfileActivity profile = accounts.openProfile(session);
        tap(profile.getWindow().getDecorView(), "user6500123@example.com");
        VerifyEmailActivity screen = open(profile, VerifyEmailActivity.class).get();
        // The lambda yields null until the input shows the stored address and true once it does,
        // so the new address is typed only after the screen has filled in the old one.
        waitFor("the address on file", () -> "user6500123@example.com".equals(
                screen.getBinding().inputText.getText().toString()) ? true : null);

        screen.getBinding().inputText.setText("somchai@example.org");
        tap(screen.getWindow().getDecorView(), screen.getString(R.string.confirm));
        Accounts.waitForDialog(screen.getString(R.string.email_sent));

        // The link is the rest of the first log line that starts with this prefix for the new
        // address; substring cuts the prefix off, leaving only the URL.
        String prefix = "e-mail to somchai@example.org: open ";
        String link = waitFor("the mailed link", () -> accounts.gateway().log().stream()
                .filter(line -> line.startsWith(prefix)).findFirst().orElse(null)).substring(prefix.length());
        // The link is opened with a plain GET, as a mail reader's browser would; a 200 means the
        // gateway accepted it, and try-with-resources closes the response.
        try (Response opened = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute()) {
            assertEquals(200, opened.code());
        }
        // The result is read from the gateway, not the screen: the stored status gives the
        // personal token, and getUser with that token returns the profile whose e-mail value is
        // compared.
        String token = call(session.store.observeStatus()).getPersonalToken();
        UserProfile user = call(session.store.getUser(new TokenRequest(token))).getData();
        assertEquals("somchai@example.org", user.getEmail().getValue());

        // Closing the dialog goes back to the home screen.
        pressOk();
        nextStarted(screen);
    }
}
