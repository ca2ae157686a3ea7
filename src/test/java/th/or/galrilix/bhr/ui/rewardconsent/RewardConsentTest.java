/*
 * Checks that a patient who has not consented (6500789) finds a link on the allergy tab's page
 * that opens RewardConsentActivity. The explainer's toolbar title repeats the link text, and its
 * pager and its indicator both hold three pages.
 */
package th.or.galrilix.bhr.ui.rewardconsent;

import static org.junit.Assert.assertEquals;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.openTab;
import static th.or.galrilix.bhr.testing.Accounts.tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.NewsFragment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** A patient who has not consented sees the consent page on the allergy tab, which explains why. */
@RunWith(RobolectricTestRunner.class)
public class RewardConsentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theConsentPageOpensTheThreePageExplainer() throws Exception {
        MainActivity main = accounts.logIn("6500789").main.get();
        NewsFragment page = openTab(main, R.id.navigation_allergic, NewsFragment.class);
        tap(page.getView(), main.getString(R.string.why_consent_title));

        // The explainer is reached through the intent that the tap on main started, so the tap
        // must come first.
        RewardConsentActivity explainer = open(main, RewardConsentActivity.class).get();
        assertEquals(explainer.getString(R.string.why_consent_title), explainer.getSupportActionBar().getTitle().toString());
        // The indicator's child count matching the adapter's page count means one indicator per
        // page.
        assertEquals(3, explainer.getBinding().imagePager.getAdapter().getCount());
        assertEquals(3, explainer.getBinding().indicatorLayout.getChildCount());
    }
}
