/*
 * Opens each history screen the way a user does, either by tapping a visit in the history tab and
 * then an entry of its detail menu, or through the overview menu. Each test waits until the screen
 * shows text built from the same patients.json records of patient 6500123. rows picks those
 * records, text reads one field, and each turns records into the expected lines. The expected
 * lines follow the layout each screen writes. For the screens reached from a visit, some tests
 * also check that records from outside the visit do not show.
 */
package th.or.galrilix.bhr.ui.history;

import static org.junit.Assert.assertFalse;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.patient;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.history.detail.HistoryDetailActivity;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisActivity;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupActivity;
import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderActivity;
import th.or.galrilix.bhr.ui.history.lab.lab.LabActivity;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivity;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryActivity;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineActivity;
import th.or.galrilix.bhr.ui.history.vitalsign.VitalsignActivity;
import th.or.galrilix.bhr.ui.history.xray.XrayActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;

/**
 * The history screens a user opens from the history tab, by a visit (its detail menu) or by
 * the overview menu, each showing the patient's records of patients.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HistoryScreensTest {

    /**
     * A rule built for each test, using the default data file.
     */
    @Rule
    public Accounts accounts = new Accounts();

    private MainActivity main;

    @Before
    public void openTheHistoryTab() throws Exception {
        // Logs in as patient 6500123 before each test, so the records are that patient's.
        main = accounts.logIn("6500123").main.get();
        main.findViewById(R.id.navigation_history).performClick();
    }

    @Test
    public void j17AVisitShowsItsDetailAndMenu() throws Exception {
        // get(0) throws if no visit has this his_id.
        JsonObject visit = rows("visits", "his_id", "H650012303").get(0);
        // Waits for the visit's fields followed by all six entries of its detail menu.
        waitForTexts(screen(visit(visit)), text(visit, "doctor"), text(visit, "clinic"), text(visit, "symptom"),
                text(visit, "ptType"), text(visit, "ptClaim"), text(visit, "sevice"),
                main.getString(R.string.vital_sign), main.getString(R.string.diagnosis), main.getString(R.string.medical_supplies),
                main.getString(R.string.laboratory_results), main.getString(R.string.xray_results), main.getString(R.string.surgery));
    }

    @Test
    public void j18VitalSignsOfTheVisit() throws Exception {
        JsonObject visit = rows("visits", "his_id", "H650012303").get(0);
        // Each value is expected with a trailing space after it, and the pressures as "up / down".
        waitForTexts(screen(fromVisit(visit, R.string.vital_sign, VitalsignActivity.class)),
                text(visit, "height") + " ", text(visit, "weight") + " ", text(visit, "pressureUp") + " / " + text(visit, "pressureDown"),
                text(visit, "temp") + " ", text(visit, "heartRate") + " ", text(visit, "respiratoryRate") + " ", text(visit, "description"));
    }

    @Test
    public void j19DiagnosesOfOneVisitOnly() throws Exception {
        JsonObject visit = rows("visits", "his_id", "H650012302").get(0);
        // Diagnoses belong to the visit when their treatment_at equals the visit's, and each is
        // expected as its Thai name over "(code : name)".
        String shown = waitForTexts(screen(fromVisit(visit, R.string.diagnosis, DiagnosisActivity.class)),
                each(rows("diagnoses", "treatment_at", text(visit, "treatment_at")),
                        d -> text(d, "diagThaiName") + "\n(" + text(d, "icd10") + " : " + text(d, "diagName") + ")"));
        // Only this visit's diagnoses may show, so neither of these two codes may appear.
        assertFalse(shown, shown.contains("J02.9") || shown.contains("K35.8"));
    }

    @Test
    public void j20AllMedicinesFromTheOverview() throws Exception {
        // A null field selects every medicine, so the overview must list them all.
        waitForTexts(screen(fromOverview(R.string.medical_supplies, MedicineActivity.class)),
                each(rows("medicines", null, null), m -> text(m, "medDescription") + "\n" + text(m, "ename") + "\n(" + text(m, "tname") + ")"));
    }

    @Test
    public void j21LabDatesThenGroupsThenResults() throws Exception {
        Activity headers = fromOverview(R.string.laboratory_results, LabHeaderActivity.class);
        tap(screen(headers), "อ. 5 มีนาคม 2567"); // the lab date 05/03/2024 as the screen writes it
        Activity groups = open(headers, LabGroupActivity.class).get();
        // Each group is expected with its count in parentheses above its name.
        waitForTexts(screen(groups), "( 2 )\nเคมีคลินิก", "( 1 )\nโลหิตวิทยา");
        tap(screen(groups), "เคมีคลินิก");
        // Expects every lab of the clinical chemistry group, each as its name, then the reference
        // range in brackets, then the result and unit.
        waitForTexts(screen(open(groups, LabActivity.class).get()), each(rows("labs", "labgrpnm", "เคมีคลินิก"),
                l -> text(l, "labName") + "\n" + main.getString(R.string.reference_value) + " [ " + text(l, "labMinnrm") + " - " + text(l, "labmaxnrm") + " ] \n"
                        + text(l, "labResult") + " " + text(l, "labUnit")));
    }

    @Test
    public void labGroupsOfOneVisitAskByTheVisitTime() throws Exception {
        JsonObject visit = rows("visits", "his_id", "H650012303").get(0);
        // Opened from this visit, only the haematology group with one result may show.
        String shown = waitForTexts(screen(fromVisit(visit, R.string.laboratory_results, LabGroupActivity.class)), "( 1 )\nโลหิตวิทยา");
        // The clinical chemistry group must be absent for this visit.
        assertFalse(shown, shown.contains("เคมีคลินิก"));
    }

    @Test
    public void j22XraysOfOneVisitOnly() throws Exception {
        JsonObject visit = rows("visits", "his_id", "H650012303").get(0);
        // The x-ray of the visit is the first one with the same treatment_at.
        JsonObject xray = rows("xrays", "treatment_at", text(visit, "treatment_at")).get(0);
        String shown = waitForTexts(screen(fromVisit(visit, R.string.xray_results, XrayActivity.class)), text(xray, "radiusName") + "\n"
                + main.getString(R.string.status) + " : " + text(xray, "radiusSt") + "\n" + text(xray, "radiusResult"));
        // An x-ray outside this visit must not show.
        assertFalse(shown, shown.contains("Chest PA upright"));
    }

    @Test
    public void j23SurgeriesFromTheOverview() throws Exception {
        // Every surgery, each expected as its description over the ICD-9-CM name and code.
        waitForTexts(screen(fromOverview(R.string.surgery, SurgeryActivity.class)),
                each(rows("surgeries", null, null), s -> text(s, "description") + "\n" + text(s, "icd9cmName") + " (" + text(s, "icd9cm") + ")"));
    }

    @Test
    public void j24VaccinesFromTheOverview() throws Exception {
        // Every vaccine, each expected as its Thai name with its other name in parentheses.
        waitForTexts(screen(fromOverview(R.string.vaccine, VaccineActivity.class)),
                each(rows("vaccines", null, null), v -> text(v, "vaccineThaiName") + " (" + text(v, "vaccineName") + ")"));
    }

    /** Taps the visit (by its doctor) in the visits list and opens its detail screen. */
    private HistoryDetailActivity visit(JsonObject visit) throws Exception {
        // The visit is found in the list by its doctor's text.
        tap(screen(main), text(visit, "doctor"));
        return open(main, HistoryDetailActivity.class).get();
    }

    private <T extends Activity> T fromVisit(JsonObject visit, int entry, Class<T> type) throws Exception {
        // Opens the visit's detail screen; the entry tapped there opens the given screen, which is
        // returned.
        HistoryDetailActivity detail = visit(visit);
        tap(screen(detail), main.getString(entry));
        return open(detail, type).get();
    }

    private <T extends Activity> T fromOverview(int entry, Class<T> type) throws Exception {
        // Opens the overview menu first; the entry then opens the given screen, which is returned.
        tap(screen(main), main.getString(R.string.overview));
        tap(screen(main), main.getString(entry));
        return open(main, type).get();
    }

    private static View screen(Activity activity) {
        // The whole window, so the waits and taps search every view on the screen.
        return activity.getWindow().getDecorView();
    }

    /** The patient's records of the list whose field has the value (all of them when field is null). */
    private static List<JsonObject> rows(String list, String field, String value) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        // Reads the patient afresh on every call, so each test sees the data file's records.
        for (JsonElement row : patient("6500123").getAsJsonArray(list)) {
            // A null field selects every row; otherwise value must not be null, and the match
            // compares the field's text exactly.
            if (field == null || value.equals(text(row.getAsJsonObject(), field))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    private static String[] each(List<JsonObject> rows, Function<JsonObject, String> shown) {
        // One expected string per record, in the list's order.
        return rows.stream().map(shown).toArray(String[]::new);
    }

    private static String text(JsonObject row, String field) {
        // A missing field makes get return null, and the getAsString call then throws.
        return row.get(field).getAsString();
    }
}
