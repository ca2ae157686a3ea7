/*
 * Logs a patient in, opens the privileges tab and compares its text with the insurance fields of
 * that patient's data-file record, in the order the tab shows them. The default time zone is a
 * JVM-wide setting, so the test saves it when the class is constructed and puts it back after each
 * test.
 */
package deactivate;

import static th.or.galrilix.bhr.testing.Accounts.patient;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;

/** The privileges tab shows the patient's NHSO health-insurance scheme. */
@RunWith(RobolectricTestRunner.class)
public class DeactivateNavigatorTest {

    @Rule
    public Accounts accounts = new Accounts();

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void thePrivilegesTabShowsTheSchemeHospitalsAndStartDate() throws Exception {
        // The start date is midnight at +07:00, and in any zone west of Bangkok that instant falls
        // on the previous day, so without this the shown day would depend on the machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok")); // a phone in Thailand
        MainActivity main = accounts.logIn("6500123").main.get();
        main.findViewById(R.id.navigation_privileges).performClick();
        View tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last DeactivateNavigator among the attached fragments; tab
            // stays null if there is none.
            tab = fragment instanceof DeactivateNavigator ? fragment.getView() : tab;
        }
        JsonObject insurance = patient("6500123").getAsJsonObject("insurance");
        // STARTDATE 2019-10-01T00:00:00+07:00
        waitForTexts(tab, text(insurance, "MAININSCL_NAME") + " (" + text(insurance, "MAININSCL") + ")\n"
                + text(insurance, "SUBINSCL_NAME") + "\n1 ตุลาคม 2019\n"
                + text(insurance, "HMAIN_NAME") + "\n" + text(insurance, "HSUB_NAME"));
    }

    private static String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }
}
