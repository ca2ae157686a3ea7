/*
 * Holds two tests on the main screen's history tab. The first builds the expected visit rows from
 * the patient's fixture data, reverses them, and checks that every row is shown and that they
 * appear newest first; it then opens the overview and waits for six category labels. The second
 * logs in a patient without consent and checks that the pager is on page 3 and shows a
 * NewsFragment there.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.or.galrilix.bhr.testing.Accounts.patient;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import news.NewsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** The medical-history tab lists the patient's visits and offers the overview menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HistoryFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theHistoryTabListsTheVisitsNewestFirstAndTheOverviewOffersTheSixCategories() throws Exception {
        MainActivity main = accounts.logIn("6500123").main.get();
        main.findViewById(R.id.navigation_history).performClick();
        View tab = null;
        // Scans every fragment the manager holds and keeps the view of the last HistoryFragment
        // found; tab stays null if there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof HistoryFragment ? fragment.getView() : tab;
        }

        // patients.json lists the visits oldest first; the screen shows them newest first.
        List<String> rows = new ArrayList<>();
        for (JsonElement v : patient("6500123").getAsJsonArray("visits")) {
            JsonObject visit = v.getAsJsonObject();
            // Inserting at index 0 reverses the file order, so visits A, B, C become rows C, B, A.
            rows.add(0, main.getString(R.string.place) + " : " + visit.get("clinic").getAsString() + "\n"
                    + visit.get("doctor").getAsString() + "\n"
                    + main.getString(R.string.service_short) + " : " + visit.get("sevice").getAsString());
        }
        String shown = waitForTexts(tab, rows.toArray(new String[0]));
        // Each adjacent pair is compared by its first position in the shown text; for three rows,
        // two checks cover the whole order.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1) + " before " + rows.get(i), shown.indexOf(rows.get(i - 1)) < shown.indexOf(rows.get(i)));
        }

        tap(tab, main.getString(R.string.overview));
        waitForTexts(tab, main.getString(R.string.diagnosis), main.getString(R.string.medical_supplies),
                main.getString(R.string.laboratory_results), main.getString(R.string.xray_results),
                main.getString(R.string.surgery), main.getString(R.string.vaccine));
    }

    @Test
    public void withoutConsentTheHistoryTabShowsTheConsentPageInstead() throws Exception {
        MainActivity main = accounts.logIn("6500789").main.get(); // status 0 in patients.json
        main.findViewById(R.id.navigation_history).performClick();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds whatever fragment sits at position 3, whatever its class.
        Fragment page = waitFor("the history page", () -> main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_main + ":3"));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager_main)).getCurrentItem());
        // The page is a NewsFragment in place of the history list, and its view must actually be
        // on screen.
        assertTrue(page + " shown", page instanceof NewsFragment && page.getView().isShown());
    }
}
