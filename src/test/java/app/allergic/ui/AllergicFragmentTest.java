/*
 * Opens the allergy tab for a logged-in patient on a tall screen and checks the page text: the
 * grouped allergy entries in order, the last-update header at the very top, and no empty-list
 * message over the list.
 */
package app.allergic.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;

/** A patient who has consented sees the allergies the gateway holds, drug allergies first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AllergicFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theAllergyTabListsTheAllergiesByType() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        AllergicFragment page = Accounts.openTab(session.main.get(), R.id.navigation_allergic, AllergicFragment.class);

        // The contains check expects the shown texts in screen order, each ending in a line break,
        // so entries that are reordered or split differently fail it.
        String shown = Accounts.waitForTexts(page.getView(), "กุ้ง");
        assertTrue(shown, shown.contains("แพ้ยา\nกลุ่ม Co-trimoxazole\nอาการ : ผื่นแดงคันทั้งตัว\n"
                + "อัปเดตข้อมูลการแพ้ล่าสุด 14 ก.ค. 2558\nแพ้อาหาร\nกลุ่ม กุ้ง\nอาการ : ปากบวม คัน\n"));
        assertTrue(shown, shown.startsWith(page.getString(R.string.last_update)));
        assertFalse("no 'nothing found' over the list: " + shown, shown.contains(page.getString(R.string.empty_list,
                page.getString(R.string.title_allergic))));
    }
}
