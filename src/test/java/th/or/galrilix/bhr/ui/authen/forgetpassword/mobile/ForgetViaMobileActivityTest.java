/*
 * Drives the mobile-OTP password reset through its screens under Robolectric and then checks the
 * result by logging in straight through the store. otpScreen registers somying on a fresh login
 * screen, searches the account by email and waits until the OTP screen shows the masked number.
 * typeOtp fills the OTP step, setPassword fills the password step, and reset runs the two in that
 * order. The code comes from the rule's gateway, which keeps the last OTP sent to each number.
 * otpScreen also sets the store that logIn reads, so each test calls otpScreen first.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;

import app.databinding.FragmentForgetMobileStep2Binding;
import app.databinding.ProfileFormBinding3;
import app.forgetpassword2.ForgetViaMobileOtpFragment;
import app.model.OtpResponse;
import app.store.StoreDao;

import forgotpassword.ForgotPasswordFragment;

import login.LoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

/**
 * The password is reset with the OTP sent to the account's mobile, chosen on the reset step-2 screen
 * after the account search from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetViaMobileActivityTest {

    /**
     * A rule built for each test, so every test starts from its own gateway with its own sent OTPs
     * and its own request log.
     */
    @Rule
    public Accounts accounts = new Accounts();

    /**
     * Set by otpScreen and read by logIn, so it stays null until otpScreen has run.
     */
    private StoreDao store;

    /** The OTP screen of somying's reset: waits until it tells where the OTP went. */
    private ForgetViaMobileActivity otpScreen() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        // The store of the login screen's view model, used to register the account before any
        // screen asks for it.
        store = login.createViewModel().getApiService();
        Accounts.register(store, Accounts.patient("6500456"), "somying", Accounts.PASSWORD);
        ForgetViaMobileActivity screen = Accounts.forgetVia(login, "somying@example.com", R.string.forget_via_mobile,
                ForgetViaMobileActivity.class).get();
        // Waiting for the masked number means the OTP was sent before any test reads lastOtp.
        Accounts.waitForTexts(Accounts.shown(screen, ForgetViaMobileOtpFragment.class).getView(), "xxx-xxx-5432");
        return screen;
    }

    /** Types the OTP into its six boxes and confirms it. */
    private static void typeOtp(ForgetViaMobileActivity screen, String otp) throws Exception {
        ProfileFormBinding3 boxes = Accounts.shown(screen, ForgetViaMobileOtpFragment.class).getBinding();
        // Digit i of the OTP goes into box i in this array's order, so the OTP needs at least six
        // characters or substring throws.
        EditText[] digits = {boxes.mobileInput, boxes.otpInput, boxes.passwordInput, boxes.confirmPasswordInput,
                boxes.citizenIdInput, boxes.emailInput};
        for (int i = 0; i < digits.length; i++) {
            // For "482913", the first box gets "4", the second "8", and so on to "3" in the sixth.
            digits[i].setText(otp.substring(i, i + 1));
        }
        boxes.sendOtpButton.performClick();
    }

    /** Types the OTP into its six boxes, the new password on the next step, and confirms. */
    private static void reset(ForgetViaMobileActivity screen, String otp, String newPassword) throws Exception {
        typeOtp(screen, otp);
        setPassword(screen, newPassword);
    }

    /** Types the new password on the step after the OTP and confirms it. */
    private static void setPassword(ForgetViaMobileActivity screen, String newPassword) throws Exception {
        // The password step is a ForgotPasswordFragment that shows only after the OTP step, so
        // this call comes after typeOtp.
        FragmentForgetMobileStep2Binding password = Accounts.shown(screen, ForgotPasswordFragment.class).getBinding();
        password.editText.setText(newPassword);
        password.submitButton.performClick();
        // Dismisses the dialog that the submit raises.
        Accounts.pressOk();
    }

    private String logIn(String password) {
        // A login error becomes "refused", so a failed login fails the assertEquals with a value
        // instead of throwing.
        return Accounts.call(store.login(new LoginRequest("somying", password, 1))
                .map(answer -> answer.getCode()).onErrorReturnItem("refused"));
    }

    @Test
    public void theOtpSentToTheMobileResetsThePassword() throws Exception {
        ForgetViaMobileActivity screen = otpScreen();
        // lastOtp looks up the number whose masked form otpScreen waited for (xxx-xxx-5432).
        reset(screen, accounts.gateway().lastOtp("0898765432"), "Newpass99");

        Accounts.pressOk();
        // After the OK, the flow must return to a login screen.
        Accounts.open(screen, LoginActivity.class);
        // The dismiss that follows the OK button opens no second login screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // "00000" is the same code that the wrong-OTP test expects for the original password, so
        // here the new password logs in.
        assertEquals("00000", logIn("Newpass99"));
    }

    @Test
    public void theOtpAnswerKeepsItsTransactionWhenThePasswordStepIsRestored() throws Exception {
        ForgetViaMobileActivity screen = otpScreen();
        typeOtp(screen, accounts.gateway().lastOtp("0898765432"));
        // The arguments of the password step carry the OTP answer under CHANGE_VIA_RESPONSE.
        Bundle arguments = Accounts.shown(screen, ForgotPasswordFragment.class).requireArguments();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(arguments);
        // The read starts where the write began, so the position is set back to 0 before
        // readBundle.
        parcel.setDataPosition(0);
        // OtpResponse's class loader lets the restored bundle unmarshal the parcelable entry.
        Bundle restored = parcel.readBundle(OtpResponse.class.getClassLoader());
        parcel.recycle();

        String transactionId = ((OtpResponse) arguments.getParcelable("CHANGE_VIA_RESPONSE")).getTransactionId();
        assertNotNull(transactionId);
        // The transaction id must survive the write and the read unchanged.
        assertEquals(transactionId, ((OtpResponse) restored.getParcelable("CHANGE_VIA_RESPONSE")).getTransactionId());
    }

    @Test
    public void theOtpSentAgainResetsThePassword() throws Exception {
        ForgetViaMobileActivity screen = otpScreen();
        // The gateway's log line for a successful resend, which the wait below looks for.
        String resent = "POST /ws/dga/digitalid/v1/user/credential/reset/step4/otp/resending -> 200 OK";
        // Taps the not-get-otp text on the OTP screen, which asks the gateway for a new OTP.
        Accounts.tap(Accounts.shown(screen, ForgetViaMobileOtpFragment.class).getView(), screen.getString(R.string.not_get_otp));
        // The supplier returns null while the line is missing from the log and true once it
        // appears.
        Accounts.waitFor("the OTP sent again", () -> accounts.gateway().log().contains(resent) ? true : null);
        // Read after the resend, so the reset uses the OTP that was sent again.
        reset(screen, accounts.gateway().lastOtp("0898765432"), "Newpass99");

        Accounts.pressOk();
        Accounts.open(screen, LoginActivity.class);
        assertEquals("00000", logIn("Newpass99"));
    }

    @Test
    public void aWrongOtpIsRefusedAndThePasswordStays() throws Exception {
        ForgetViaMobileActivity screen = otpScreen();
        String otp = accounts.gateway().lastOtp("0898765432");
        // Changes only the first digit: "482913" becomes "982913", and "912345" becomes "012345",
        // so the code always differs from the one sent.
        reset(screen, otp.charAt(0) == '9' ? "0" + otp.substring(1) : "9" + otp.substring(1), "Newpass99");

        assertEquals("The OTP is incorrect", Accounts.waitFor("error dialog", Accounts::dialogMessage));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The original password still logs in, so the refused OTP left the password unchanged.
        assertEquals("00000", logIn(Accounts.PASSWORD));
    }
}
