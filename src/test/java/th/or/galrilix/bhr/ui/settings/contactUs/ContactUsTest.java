/*
 * Opens ContactUsActivity from the settings' about rows and checks both ways of reaching the help
 * desk. The call row starts a dial intent for the phone string resource. The mail row starts an
 * intent that carries, in EXTRA_INTENT, a SENDTO intent addressed to the email resource.
 */
package th.or.galrilix.bhr.ui.settings.contactUs;

import static org.junit.Assert.assertEquals;
import static th.or.galrilix.bhr.testing.Accounts.nextStarted;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.tap;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

/** Contact us, from the settings' about page. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theHelpdeskIsCalledOrMailed() throws Exception {
        SettingActivity settings = Accounts.openSettings(accounts.logIn("6500123").main.get()).get();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.about_us_title));
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.contact_us_title));
        ContactUsActivity contact = open(settings, ContactUsActivity.class).get();
        View screen = contact.getWindow().getDecorView();

        tap(screen, contact.getString(R.string.call));
        Intent dial = nextStarted(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer, so no call permission is involved; the data must
        // be exactly "tel:" followed by the resource.
        assertEquals("tel:" + contact.getString(R.string.contact_phone), dial.getDataString());

        tap(screen, contact.getString(R.string.contact_staff_via_email));
        // The mail tap starts an outer intent, so the action and address are read from the inner
        // intent in EXTRA_INTENT.
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The scheme-specific part leaves off the scheme, which leaves just the address to compare
        // with the resource.
        assertEquals(contact.getString(R.string.contact_email), mail.getData().getSchemeSpecificPart());
    }
}
