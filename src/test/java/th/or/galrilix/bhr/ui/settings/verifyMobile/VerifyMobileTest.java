/*
 * Checks the mobile change through its two fragment steps. The number step
 * (app.verifymobile2.VerifyMobileFragment) sends the new number, and the gateway's log gives back
 * the OTP and its reference code. The OTP step (app.verifymobile3.VerifyMobileFragment) must show
 * both, refuse a wrong code and accept the right one. After success, the three activities the flow
 * starts are collected, and the profile is rebuilt from its intent to show the new number.
 */
package th.or.galrilix.bhr.ui.settings.verifyMobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.nextStarted;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

/** A new mobile number, confirmed with the OTP the gateway sent to it. */
@RunWith(RobolectricTestRunner.class)
public class VerifyMobileTest {

    /** Types the code into the six boxes of the OTP step and taps its confirm button. */
    private static void type(Fragment step2, String otp) throws Exception {
        // One box per digit, in order: box i gets character i, so "123456" puts 1 in et1 and 6 in
        // et6; a code shorter than six characters makes substring throw.
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) step2.getView().findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        // The confirm button is looked for by its text within the step's own view, not the whole
        // activity window.
        tap(step2.getView(), step2.getString(R.string.confirm));
    }

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aNewMobileNumberIsVerifiedWithTheOtpSentToIt() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        ProfileActivity profile = accounts.openProfile(session);
        // Waits for the stored number in its grouped 3-3-4 display form before tapping, so the
        // profile has its user loaded.
        waitForTexts(profile.getWindow().getDecorView(), "081 234 5678");
        tap(profile.getWindow().getDecorView(), profile.getString(R.string.verify_mobile));

        VerifyMobileActivity verify = open(profile, VerifyMobileActivity.class).get();
        // Both steps have the class name VerifyMobileFragment in different packages, hence the
        // qualified names; the first step is found by its TAG.
        app.verifymobile2.VerifyMobileFragment step1 = waitFor("the number step", () -> (app.verifymobile2.VerifyMobileFragment)
                verify.getSupportFragmentManager().findFragmentByTag(app.verifymobile2.VerifyMobileFragment.TAG));
        // The binding is waited for as well, because the lambda yields it only once the fragment
        // has one.
        waitFor("the number field", () -> step1.getBinding()).editText.setText("0899999999");
        tap(verify.getWindow().getDecorView(), verify.getString(R.string.confirm));

        // The OTP is taken from the gateway for the number just typed, once one exists for it.
        String otp = waitFor("the OTP sent", () -> accounts.gateway().lastOtp("0899999999"));
        // The second step is searched among all fragments rather than by tag, and counts only once
        // its view exists, because waitForTexts and type both need getView().
        Fragment step2 = waitFor("the OTP step", () -> {
            for (Fragment shown : verify.getSupportFragmentManager().getFragments()) {
                if (shown instanceof app.verifymobile3.VerifyMobileFragment && shown.getView() != null) {
                    return shown;
                }
            }
            return null;
        });
        // The step names the reference code of the OTP and the number it went to.
        String sent = "OTP " + otp + " (ref ";
        // The reference code lies between the prefix and the first ')' of the matching log line; a
        // line "OTP 123456 (ref AB12) …" yields AB12. get() throws if no line has the prefix.
        String ref = accounts.gateway().log().stream().filter(line -> line.startsWith(sent))
                .map(line -> line.substring(sent.length(), line.indexOf(')'))).findFirst().get();
        waitForTexts(step2.getView(), "รหัสอ้างอิง " + ref + " ระบบได้ส่งรหัส OTP ไปยังหมายเลข 0899999999");
        // A wrong code is refused with the gateway's message; the right one verifies the number.
        type(step2, otp.equals("000000") ? "111111" : "000000");
        Accounts.waitForDialog("The OTP is incorrect");
        Accounts.pressOk();
        type(step2, otp);
        Accounts.waitForDialog(verify.getString(R.string.verify_mobile_success));
        // Advances the main looper's clock by one second, so work posted with a delay of up to one
        // second after the success dialog runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The app goes back to home, settings and the profile, which shows the verified new number.
        Map<String, Intent> stack = new HashMap<>();
        // The three started intents are keyed by class name, so their order does not matter; a
        // class started twice would collapse into one key and fail the set comparison.
        for (int i = 0; i < 3; i++) {
            Intent next = nextStarted(verify);
            stack.put(next.getComponent().getClassName(), next);
        }
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), SettingActivity.class.getName(),
                ProfileActivity.class.getName())), stack.keySet());
        // The profile is built from the very intent the app started, and it must show the new
        // number in grouped form together with the edit label.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, stack.get(ProfileActivity.class.getName())).setup().get();
        waitForTexts(again.getWindow().getDecorView(), "089 999 9999", again.getString(R.string.edit_mobile));
    }
}
