/*
 * Logs in a patient without consent, opens the allergy and history tabs, and expects each to show
 * the consent title rather than records. The gateway log is then checked for the two record
 * endpoints. A tap on the why-consent text must start RewardConsentActivity, read from the
 * activity's shadow.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.rewardconsent.RewardConsentActivity;

/** Records need the patient's consent; without it the record tabs show the consent page instead. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void withoutConsentTheRecordTabsShowTheConsentPageAndNoRecordIsFetched() throws Exception {
        // Patient 6500789 has not consented (status 0).
        MainActivity main = accounts.logIn("6500789").main.get();
        for (int tab : new int[] {R.id.navigation_allergic, R.id.navigation_history}) {
            NewsFragment page = Accounts.openTab(main, tab, NewsFragment.class);
            Accounts.waitForTexts(page.getView(), main.getString(R.string.required_consent_title));
        }
        // Checked after both tabs are open, so a fetch from either tab would already be in the
        // log.
        assertFalse(String.join("\n", accounts.gateway().log()).contains("/allergic/get"));
        assertFalse(String.join("\n", accounts.gateway().log()).contains("/history/get"));

        Accounts.tap(main.getWindow().getDecorView(), main.getString(R.string.why_consent_title));
        assertEquals(RewardConsentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
