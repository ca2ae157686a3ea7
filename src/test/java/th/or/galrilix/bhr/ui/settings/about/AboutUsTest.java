/*
 * Walks from the settings menu of a logged-in patient into the about-us rows and checks the four
 * rows by their string resources. It then taps the background row and confirms that
 * AboutUsActivity opens showing that title. Rows are found through waitForTexts on the decor view,
 * by the text they show rather than by id.
 */
package th.or.galrilix.bhr.ui.settings.about;

import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

/** About us, from the settings menu: its rows, then the background page. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theAboutPageListsItsRowsAndOpensTheBackground() throws Exception {
        SettingActivity settings = Accounts.openSettings(accounts.logIn("6500123").main.get()).get();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.about_us_title));
        waitForTexts(settings.getWindow().getDecorView(), settings.getString(R.string.background_title),
                settings.getString(R.string.contact_us_title), settings.getString(R.string.announce_policy),
                settings.getString(R.string.term_condition));

        // The about rows appear inside SettingActivity itself, since every tap so far targets its
        // window; only the background row starts a new activity, which open picks up from
        // settings.
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.background_title));
        AboutUsActivity about = open(settings, AboutUsActivity.class).get();
        waitForTexts(about.getWindow().getDecorView(), about.getString(R.string.background_title));
    }
}
