package refer;

import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.patient;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.refer.detail.ReferDetailActivity;

/**
 * J25: the referrals list and a referral's detail. The app opens the list nowhere (its host is
 * missing), so the test puts it on the logged-in main screen, whose injector serves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferListFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theListShowsTheReferralsAndATapOpensItsDetail() throws Exception {
        MainActivity main = accounts.logIn("6500123").main.get();
        ReferListFragment list = new ReferListFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        JsonObject refer = patient("6500123").getAsJsonArray("refers").get(0).getAsJsonObject();
        String to = text(refer, "referTo") + "\n( " + text(refer, "clinic") + " )";
        waitForTexts(list.getView(), to, text(refer, "cause"), text(refer, "urgency"), text(refer, "health"));

        tap(list.getView(), text(refer, "cause"));
        waitForTexts(open(main, ReferDetailActivity.class).get().getWindow().getDecorView(), to, text(refer, "refertype"),
                text(refer, "referFrom"), text(refer, "referFor"), text(refer, "cause"), text(refer, "urgency"), text(refer, "status"));
    }

    private static String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }
}
