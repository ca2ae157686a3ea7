/*
 * Drives the home screen's appointment tab through a session logged in by the Accounts rule,
 * reading each row of its RecyclerView as text. The first test checks the rows against the
 * gateway's data file and the header's last-update title. The second cuts the network, reopens the
 * home screen with the same intent, and expects the same rows from storage with no appointment
 * request in the gateway log after the cut. The tall-screen qualifier gives the list room for its
 * rows.
 */
package appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** The first tab of the home screen lists the patient's upcoming appointments from the gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppointmentListFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    /** The rows the list shows (waits for this many), each as the texts it shows. */
    private static List<String> rows(AppointmentListFragment list, int count) throws Exception {
        // Rows are read from the RecyclerView's child views, which exist only for rows laid out on
        // screen, so the tall screen of the class's configuration matters here.
        RecyclerView view = list.getBinding().recyclerView;
        // The condition yields null until exactly count rows are laid out; a list that shows more
        // rows than expected never meets it.
        Accounts.waitFor(count + " rows", () -> view.getChildCount() == count ? true : null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(Accounts.texts(view.getChildAt(i)));
        }
        return rows;
    }

    @Test
    public void theFirstTabListsTheUpcomingAppointmentsSoonestFirst() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        AppointmentListFragment list = Accounts.openTab(session.main.get(), R.id.navigation_appointment,
                AppointmentListFragment.class);

        // The data file's appointments: one 60 days ago, one in 10 days (internal medicine), one in 45 (dental).
        List<String> rows = rows(list, 2);
        // Soonest first: the appointment ten days out comes before the one forty-five days out,
        // and each row's text holds its reason, place and doctor lines in that order.
        assertTrue(rows.get(0), rows.get(0).contains("สาเหตุ : ตรวจน้ำตาลสะสม\nสถานที่ : อายุรกรรม\nพญ.วิภา ใส่ใจ"));
        assertTrue(rows.get(1), rows.get(1).contains("สถานที่ : ทันตกรรม\nทพ.สุรชัย ยิ้มสวย"));
        // The past appointment's reason must appear in no row.
        assertFalse("the past one is not listed", String.join("", rows).contains("ตรวจน้ำตาลในเลือด"));
        assertEquals(View.VISIBLE, list.getBinding().appBar.getVisibility());
        assertTrue(list.getBinding().titleText.getText().toString().startsWith(list.getString(R.string.last_update)));
    }

    @Test
    public void offlineTheTabShowsTheStoredAppointmentsWithoutAskingTheGateway() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        List<String> fetched = rows(Accounts.openTab(session.main.get(), R.id.navigation_appointment,
                AppointmentListFragment.class), 2);
        // From here the connectivity shadow reports no active network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // The log size at the cut marks where to start looking for requests made offline.
        int calls = accounts.gateway().log().size();

        // The home screen opened again without a network.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, session.main.getIntent()).setup().get();
        AppointmentListFragment list = Accounts.openTab(again, R.id.navigation_appointment, AppointmentListFragment.class);
        // The same rows as when online, now read from the stored copy.
        assertEquals(fetched, rows(list, 2));
        Accounts.waitForTexts(list.getBinding().appBar, list.getString(R.string.last_update));
        // Only requests after the cut are checked, because the first fetch appears earlier in the
        // log.
        for (String call : accounts.gateway().log().subList(calls, accounts.gateway().log().size())) {
            assertFalse(call, call.contains("/appointment/get"));
        }
    }
}
