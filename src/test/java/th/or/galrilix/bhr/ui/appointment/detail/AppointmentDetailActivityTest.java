/*
 * Logs a registered patient in against the local gateway, opens the appointment tab and taps one
 * appointment by its doctor's name, then checks the texts on the detail card and the dial intent
 * that its call button starts.
 */
package th.or.galrilix.bhr.ui.appointment.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import appointment.AppointmentListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** Tapping an appointment on the first tab opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailActivityTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void anAppointmentTappedInTheListShowsItsDetailAndDialsTheClinic() throws Exception {
        // logIn registers patient 6500123 through the registration calls, then walks the login,
        // PIN and splash screens up to MainActivity.
        MainActivity main = accounts.logIn("6500123").main.get();
        AppointmentListFragment list = Accounts.openTab(main, R.id.navigation_appointment, AppointmentListFragment.class);
        Accounts.tap(list.getView(), "พญ.วิภา ใส่ใจ");

        AppointmentDetailActivity detail = Accounts.open(main, AppointmentDetailActivity.class).get();
        View card = detail.findViewById(R.id.root_item_appointment);
        // Each text is matched as a substring of the card's shown TextViews joined one per line,
        // so the text with a line break matches either one TextView holding that break or two
        // consecutive TextViews.
        Accounts.waitForTexts(card, "ติดตามโรคเบาหวานและความดันโลหิต", "พญ.วิภา ใส่ใจ", "9:30",
                "อายุรกรรม\n( อาคารผู้ป่วยนอก ชั้น 2 )", "งดอาหารหลังเที่ยงคืนก่อนเจาะเลือด", "นัดหมาย", "ตรวจน้ำตาลสะสม");

        Accounts.tap(detail.getWindow().getDecorView(), detail.getString(R.string.call));
        // tap idles the main looper after the click, so the dial intent is already recorded and is
        // read here without waiting.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020001101", dial.getDataString());
    }
}
