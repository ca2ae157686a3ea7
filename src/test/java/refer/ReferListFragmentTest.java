/*
 * Opens the referral list from the main screen's menu text and expects the first referral of the
 * patient's data file, with its destination and clinic, cause, urgency and health lines. Tapping
 * the cause opens ReferDetailActivity, whose window must show the same destination along with the
 * refertype, referFrom, referFor, cause, urgency and status fields.
 */
package refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.patient;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.refer.detail.ReferDetailActivity;

/** The referrals list, opened from the main screen's toolbar menu, and a referral's detail. */
@RunWith(RobolectricTestRunner.class)
public class ReferListFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theListShowsTheReferralsAndATapOpensItsDetail() throws Exception {
        MainActivity main = accounts.logIn("6500123").main.get();
        View screen = main.getWindow().getDecorView();
        tap(screen, main.getString(R.string.title_refer));
        JsonObject refer = patient("6500123").getAsJsonArray("refers").get(0).getAsJsonObject();
        // Destination and clinic go on two lines, with the clinic in parentheses with inner
        // spaces, as a row prints them.
        String to = text(refer, "referTo") + "\n( " + text(refer, "clinic") + " )";
        String shown = waitForTexts(screen, to, text(refer, "cause"), text(refer, "urgency"), text(refer, "health"));
        assertEquals(main.getString(R.string.title_refer), main.getSupportActionBar().getTitle().toString());
        // The list screen must not also show the payment tabs.
        assertFalse("the payment tabs under the list: " + shown, shown.contains("ค้างชำระ"));

        tap(screen, text(refer, "cause"));
        waitForTexts(open(main, ReferDetailActivity.class).get().getWindow().getDecorView(), to, text(refer, "refertype"),
                text(refer, "referFrom"), text(refer, "referFor"), text(refer, "cause"), text(refer, "urgency"), text(refer, "status"));
    }

    /**
     * Reads a field of the data file's JSON as a string; a field that is absent fails with a
     * NullPointerException.
     */
    private static String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }
}
