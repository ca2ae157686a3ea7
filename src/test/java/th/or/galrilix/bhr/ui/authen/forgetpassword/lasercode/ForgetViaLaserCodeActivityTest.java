/*
 * Registers a patient's full account through the store, starts the forgotten-password flow from
 * the login screen with the citizen id, and walks the laser-code way step by step: citizen id,
 * names, the three laser-code boxes, birth date and a new password. Partway through it steps back
 * to the card step to check that clearing a box brings back the required-code error. It ends by
 * confirming that the new password logs in.
 */
package th.or.galrilix.bhr.ui.authen.forgetpassword.lasercode;

import static org.junit.Assert.assertEquals;

import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthFragment;

import app.databinding.BaseFormBinding;
import app.databinding.EditFormBinding3;
import app.databinding.PaymentFormBindingBase;
import app.databinding.RegisterFormBinding;
import app.forgetpassword.ForgetStepOneFragment;
import app.lasercode.ForgetLaserCodeFragment;
import app.store.StoreDao;
import app.fullname.FullNameFragment;

import com.google.gson.JsonObject;

import login.LoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resetpassword.ResetPasswordFragment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

/**
 * The password is reset by proving the identity with the ID card (citizen id, names, laser code,
 * birth date), the way chosen on the reset step-2 screen after the account search from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetViaLaserCodeActivityTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theIdCardDataResetsThePassword() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        StoreDao store = login.createViewModel().getApiService();
        JsonObject patient = Accounts.patient("6500123");
        // register runs the e-KYC check before registerUser, so this account's citizen id counts
        // as verified and the laser-code way is offered.
        Accounts.register(store, patient, "somchai", Accounts.PASSWORD);
        ForgetViaLaserCodeActivity screen = Accounts.forgetVia(login, patient.get("citizenId").getAsString(),
                R.string.forget_via_lasercode, ForgetViaLaserCodeActivity.class).get();

        EditFormBinding3 citizen = Accounts.shown(screen, ForgetStepOneFragment.class).getBinding();
        citizen.inputText.setText(patient.get("citizenId").getAsString());
        citizen.buttonSubmit.performClick();
        BaseFormBinding names = Accounts.shown(screen, FullNameFragment.class).getBinding();
        names.firstInput.setText(patient.get("firstname").getAsString());
        names.thirdInput.setText(patient.get("lastname").getAsString());
        names.submitButton.performClick();
        RegisterFormBinding card = Accounts.shown(screen, ForgetLaserCodeFragment.class).getBinding();
        // The 12-character code fills the boxes with characters 0-2, 3-9 and 10-11.
        Accounts.typeLaserCode(card.firstInput, card.secondInput, card.thirdInput, patient.get("laserCode").getAsString());
        card.button.performClick();
        Accounts.shown(screen, ForgetLaserCodeDateOfBirthFragment.class);
        // Back on the card step, a box cleared after the whole code was checked is required again.
        screen.onBackPressed();
        card = Accounts.shown(screen, ForgetLaserCodeFragment.class).getBinding();
        card.thirdInput.setText("");
        card.button.performClick();
        Accounts.waitForTexts(card.getRoot(), screen.getString(R.string.error_required_lasercode));
        // substring(10) puts back only the last two characters, which are the third box's part.
        card.thirdInput.setText(patient.get("laserCode").getAsString().substring(10));
        card.button.performClick();
        PaymentFormBindingBase birth = Accounts.shown(screen, ForgetLaserCodeDateOfBirthFragment.class).getBinding();
        // Day and year are picked by item text, with the year in the Buddhist era (1980 becomes
        // 2523). The month number is used directly as the spinner position, so 03 selects position
        // 3.
        Accounts.pickDate(birth.spinner, birth.spinner1, birth.spinner2, patient.get("dateOfBirth").getAsString());
        birth.button.performClick();
        ResetPasswordFragment password = Accounts.shown(screen, ResetPasswordFragment.class);
        password.getBinding().inputEdit.setText("Chaiyo2024");
        password.getBinding().submitButton.performClick();

        // Tapping the dialog's positive button makes the screen start LoginActivity, which open
        // checks on the next line.
        Accounts.pressOk();
        Accounts.open(screen, LoginActivity.class);
        // The store's login call with the new password must return the success code 00000.
        assertEquals("00000", Accounts.call(store.login(new LoginRequest("somchai", "Chaiyo2024", 1))).getCode());
    }
}
