/*
 * Checks two rules of the history lists against a rewritten patients.json. Each month header must
 * appear exactly once, and the 26th record must load when a list is scrolled to its end. data()
 * copies the default data file and rewrites five lists of patient 6500123 into 26 dated records,
 * then writes the copy to a temporary file that the Accounts rule is built with. Before each test,
 * the setup logs in as that patient and opens the history tab. Each test then reads the texts
 * shown on the screen, scrolling where needed.
 */
package th.or.galrilix.bhr.ui.history;

import static org.junit.Assert.assertEquals;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.texts;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gateway.Gateway;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisActivity;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivity;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryActivity;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineActivity;
import th.or.galrilix.bhr.ui.history.xray.XrayActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;

/**
 * The rules the history lists rest on: a month header opens each month once, and the page after the
 * first 25 records is asked for at the end of a list. The data file is patients.json with 26 visits,
 * medicines, x-rays, surgeries and vaccines (numbered 01, newest, to 26) for patient 6500123.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HistoryListRulesTest {

    /**
     * One more row than the first page of 25, so record 26 appears only after the next page loads.
     */
    private static final int ROWS = 26;

    @Rule
    public Accounts accounts = new Accounts(data());

    private MainActivity main;

    @Before
    public void openTheHistoryTab() throws Exception {
        main = accounts.logIn("6500123").main.get();
        // Every test starts on the history tab, which shows the visits list.
        main.findViewById(R.id.navigation_history).performClick();
    }

    @Test
    public void aMonthHeaderOpensEachMonthOnce() throws Exception {
        // visits 01 and 02 in March 2024, 03 in January 2024 and 04 in January 2023
        String shown = waitForTexts(screen(main), "แพทย์ 04");
        // Headers write the year in the Buddhist era, 2024 + 543 = 2567, and lines counts exact
        // line matches, so a repeated header gives 2.
        assertEquals(shown, 1, lines(shown, "มีนาคม 2567"));
        assertEquals(shown, 1, lines(shown, "มกราคม 2567"));
        assertEquals(shown, 1, lines(shown, "มกราคม 2566"));
        // patients.json's diagnoses: two of them in March 2024
        shown = waitForTexts(screen(fromOverview(R.string.diagnosis, DiagnosisActivity.class)), "I10");
        // Both March 2024 diagnoses sit under a single header.
        assertEquals(shown, 1, lines(shown, "มีนาคม 2567"));
    }

    @Test
    public void theRecordAfterTheFirstPageShowsAtTheEndOfEachList() throws Exception {
        // Visit 26 is the last record, past the first page of 25.
        scrollToTheEnd(screen(main), "แพทย์ 26");
        scrollToTheEnd(screen(fromOverview(R.string.medical_supplies, MedicineActivity.class)), "ยา 26");
        scrollToTheEnd(screen(fromOverview(R.string.xray_results, XrayActivity.class)), "เอกซเรย์ 26");
        scrollToTheEnd(screen(fromOverview(R.string.surgery, SurgeryActivity.class)), "ผ่าตัด 26");
        scrollToTheEnd(screen(fromOverview(R.string.vaccine, VaccineActivity.class)), "วัคซีน 26");
    }

    private <T extends Activity> T fromOverview(int entry, Class<T> type) throws Exception {
        // Opens the overview menu first; its entry then opens the given screen, which is returned.
        tap(screen(main), main.getString(R.string.overview));
        tap(screen(main), main.getString(entry));
        return open(main, type).get();
    }

    /** Scrolls the screen's lists to their last row, as a user does, until the text shows. */
    private static void scrollToTheEnd(View screen, String text) throws Exception {
        try {
            // Each attempt scrolls again, because the last position moves as each loaded page adds
            // rows.
            waitFor(text, () -> {
                scroll(screen);
                return texts(screen).contains(text) ? text : null;
            });
        } catch (AssertionError e) {
            // Keeps the original failure as the cause and adds every text on the screen, so a
            // missing row shows what was there instead.
            throw new AssertionError("no " + text + " at the end; the screen shows:\n" + texts(screen), e);
        }
    }

    private static void scroll(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(Math.max(0, ((RecyclerView) view).getAdapter().getItemCount() - 1));
        }
        // Recurses into every child, so lists nested anywhere in the screen are scrolled too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View screen(Activity activity) {
        // The decor view holds the whole window, so texts and taps cover every view on the screen.
        return activity.getWindow().getDecorView();
    }

    private static long lines(String shown, String line) {
        // Counts lines equal to the given text in full; a line that only contains it is not
        // counted.
        return Arrays.stream(shown.split("\n")).filter(line::equals).count();
    }

    /** patients.json with 26 numbered records in five lists of patient 6500123, written to a temporary file. */
    private static String data() {
        // Starts from the default data file, so every other patient and list is kept unchanged.
        try (Reader in = Files.newBufferedReader(Paths.get(Gateway.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement p : data.getAsJsonArray("patients")) {
                JsonObject patient = p.getAsJsonObject();
                // Only patient 6500123 is rewritten.
                if (patient.get("hn").getAsString().equals("6500123")) {
                    number(patient, "visits", "his_id", "doctor", "แพทย์ ", "treatment_at");
                    number(patient, "medicines", "medicine_id", "ename", "ยา ", "treatment_at", "medicine_at");
                    number(patient, "xrays", "radius_id", "radiusName", "เอกซเรย์ ", "treatment_at", "radius_at");
                    number(patient, "surgeries", "surgery_id", "icd9cmName", "ผ่าตัด ", "treatment_at", "surgery_at");
                    // Vaccines take just one date field, where the other lists set treatment_at
                    // and, where they have one, a second date.
                    number(patient, "vaccines", "vaccine_id", "vaccineName", "วัคซีน ", "vaccine_at");
                }
            }
            // Each run writes its own temporary file, which is deleted when the JVM exits.
            File file = File.createTempFile("patients", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (Exception e) {
            // Any read, parse or write failure stops the rule from being built, wrapped as an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the list by 26 copies of its first record, numbered 01 to 26, each older than the one before. */
    private static void number(JsonObject patient, String list, String id, String name, String prefix, String... dates) {
        JsonArray rows = new JsonArray();
        for (int i = 1; i <= ROWS; i++) {
            // Deep copies of the first record, so changing one row leaves the others and the
            // original untouched; an empty list makes get(0) throw.
            JsonObject row = patient.getAsJsonArray(list).get(0).getAsJsonObject().deepCopy();
            // Pads to two digits: 7 gives "07", and 26 gives "26".
            String n = String.format("%02d", i);
            // Ids such as "visits07" keep the rows distinct.
            row.addProperty(id, list + n);
            row.addProperty(name, prefix + n);
            // 10/03/2024, 05/03/2024, 20/01/2024, 15/01/2023, then the 15th of each month back from December 2022
            LocalDate day = i <= 4 ? LocalDate.of(2024, 3, 10).minusDays(new int[] {0, 5, 50, 420}[i - 1])
                    : LocalDate.of(2022, 12, 15).minusMonths(i - 5);
            // Every date field of a row gets the same day, for example "20/01/2024 10:00:00" for
            // row 03.
            for (String date : dates) {
                row.addProperty(date, day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 10:00:00");
            }
            rows.add(row);
        }
        // Replaces the patient's list with the 26 new rows.
        patient.add(list, rows);
    }
}
