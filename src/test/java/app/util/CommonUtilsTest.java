/*
 * Checks the CommonUtils validators for citizen ids, passwords, usernames and laser codes with
 * fixed inputs, pairing accepted values with rejected ones that each break a single rule, named in
 * the assertion message.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the registration, verification and password-reset forms check before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void aCitizenIdHas13DigitsTheLastBeingTheCheckDigitOfTheOthers() {
        // Ids with different leading digits, each ending in the digit that matches the twelve
        // before it.
        for (String id : new String[] {"1101700203450", "3100400128768", "5710200344115", "1234567890121"}) {
            assertTrue(id, CommonUtils.isValidCitizenId(id));
        }
        // With the first twelve digits fixed, every final digit from 1 to 9 must fail, so 0 is the
        // only accepted check digit for that prefix.
        for (int digit = 1; digit <= 9; digit++) {
            assertFalse("check digit " + digit, CommonUtils.isValidCitizenId("110170020345" + digit));
        }
        // Swapping the second and third digits keeps the same digits and the same plain sum, yet
        // the id must fail, so the check has to depend on digit positions.
        assertFalse("two digits swapped", CommonUtils.isValidCitizenId("1011700203450"));
        assertFalse("12 digits", CommonUtils.isValidCitizenId("110170020345"));
        assertFalse("a letter", CommonUtils.isValidCitizenId("11017002034a0"));
    }

    @Test
    public void aPasswordHas8To32EnglishLettersAndDigitsWithAtLeastOneOfEach() {
        assertTrue(CommonUtils.isValidPassword("Secret12"));
        // Exactly 32 characters, the upper limit, still pass, as 8 does in the line above.
        assertTrue(CommonUtils.isValidPassword("a1234567890123456789012345678901"));
        assertFalse("7 characters", CommonUtils.isValidPassword("Secret1"));
        assertFalse("33 characters", CommonUtils.isValidPassword("a12345678901234567890123456789012"));
        assertFalse("no digit", CommonUtils.isValidPassword("Secretpw"));
        assertFalse("no letter", CommonUtils.isValidPassword("12345678"));
        assertFalse("a symbol", CommonUtils.isValidPassword("Secret12!"));
        // A non-English letter fails even though the length and the mix of letters and digits are
        // right.
        assertFalse("a Thai letter", CommonUtils.isValidPassword("Secret12ก"));
    }

    @Test
    public void aUsernameHas5To50LettersOrDigitsAndIsNoCitizenId() {
        assertTrue(CommonUtils.isValidUsername("somying83"));
        // Thirteen digits are rejected only when they form a valid citizen id; a different final
        // digit makes the same shape acceptable.
        assertTrue("13 digits that are no citizen id", CommonUtils.isValidUsername("1101700203451"));
        assertFalse("4 characters", CommonUtils.isValidUsername("user"));
        assertFalse("a citizen id", CommonUtils.isValidUsername("1101700203450"));
        assertFalse("a dot", CommonUtils.isValidUsername("som.ying"));
    }

    @Test
    public void aLaserCodeIsTwoLettersAndTenDigits() {
        assertTrue(CommonUtils.isValidPassport("JT1234567890"));
        assertFalse("11 digits", CommonUtils.isValidPassport("JT12345678901"));
        assertFalse("one letter", CommonUtils.isValidPassport("J11234567890"));
        assertFalse("with dashes", CommonUtils.isValidPassport("JT1-2345678-90"));
    }
}
