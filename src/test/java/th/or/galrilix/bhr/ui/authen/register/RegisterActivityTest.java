/*
 * Walks a new patient through the registration screens in order, from the preparation screen
 * through citizen id, names, card laser code and birth date, then the review screen, account and
 * contact. The laser code is deliberately mistyped so the check sends the flow to the review
 * screen. That screen must show what the earlier steps took and take the right code before the
 * flow goes on. The test then checks that the PIN screen opens in registration mode, that the
 * store holds the new member and that the new username and password log in.
 */
package th.or.galrilix.bhr.ui.authen.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.data.model.PatientProfile;
import app.databinding.AbstractEditFormBinding;
import app.databinding.ClearableFormBinding2;
import app.databinding.FormBinding2;
import app.databinding.InputFormBinding;
import app.databinding.RegistrationFormBindingBase;
import app.databinding.SpinnerFormBinding;
import app.register.RegisterPrepareFragment;
import app.register.birthdate.BirthDateFragment;
import app.register2.RegisterStep5Fragment;
import app.register3.RegisterFragment;
import app.store.StoreDao;

import com.google.gson.JsonObject;

import login.LoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import register.name.RegisterNameFragment;
import registration.RegisterStep1Fragment;
import lasercode.LaserCodeFragment;

import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

/**
 * A patient creates a digital-ID account through the registration screens and becomes a member;
 * a mistyped laser code is corrected on the review screen that the failed check opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A rule built for each test, which supplies the gateway and the patients used by
     * Accounts.patient.
     */
    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aPatientRegistersThroughTheWizardWithTheCardAndIsStoredAsAMember() throws Exception {
        // The patient record whose citizen id, names, laser code, birth date and phone the steps
        // type.
        JsonObject patient = Accounts.patient("6500456");
        String laserCode = patient.get("laserCode").getAsString();
        LoginActivity login = Accounts.loginScreen().get();
        StoreDao store = login.createViewModel().getApiService();
        // Tapping the register text on the login screen opens RegisterActivity.
        login.getBinding().registerText.performClick();
        RegisterActivity register = Accounts.open(login, RegisterActivity.class).get();

        Accounts.shown(register, RegisterPrepareFragment.class).getBinding().primaryButton.performClick();
        InputFormBinding citizen = Accounts.shown(register, RegisterStep1Fragment.class).getBinding();
        citizen.inputField.setText(patient.get("citizenId").getAsString());
        citizen.submitButton.performClick();
        AbstractEditFormBinding names = Accounts.shown(register, RegisterNameFragment.class).getBinding();
        names.firstText.setText(patient.get("firstname").getAsString());
        names.secondText.setText(patient.get("lastname").getAsString());
        names.saveButton.performClick();
        FormBinding2 card = Accounts.shown(register, LaserCodeFragment.class).getBinding();
        // Keeps the first ten characters of the laser code and ends it with "99", so the code
        // needs at least ten characters; the check then fails and the review screen opens.
        Accounts.typeLaserCode(card.firstInput, card.secondInput, card.thirdInput, laserCode.substring(0, 10) + "99");
        card.saveButton.performClick();
        SpinnerFormBinding birth = Accounts.shown(register, BirthDateFragment.class).getBinding();
        Accounts.pickDate(birth.spinnerFirst, birth.spinnerSecond, birth.spinnerThird, patient.get("dateOfBirth").getAsString());
        birth.buttonX.performClick();
        app.personalinfo.RegisterFragment review = Accounts.shown(register, app.personalinfo.RegisterFragment.class);
        // The failed check is shown by this message on the review screen.
        Accounts.waitForTexts(review.getView(), "The data does not match the civil registration");
        // Each box of the review screen holds, under its step's hint, what that step took.
        for (String[] box : new String[][] {{"Citizen", "citizenId"}, {"First", "firstname"}, {"Last", "lastname"}}) {
            // Each box is found by its hint, such as "Citizen", and must hold the patient's value
            // for that field, such as citizenId.
            assertEquals(box[0], patient.get(box[1]).getAsString(), Accounts.box(review.getView(), box[0]).getText().toString());
        }
        RegistrationFormBindingBase data = review.getBinding();
        // The full, correct laser code now goes into the review screen's three boxes in this
        // order.
        Accounts.typeLaserCode(data.birthEdit, data.laserEdit, data.passportEdit, laserCode);
        data.button.performClick();
        RegisterStep5Fragment account = Accounts.shown(register, RegisterStep5Fragment.class);
        // Boxes are found by their hint text, since this step is driven through its view rather
        // than fixed binding fields.
        Accounts.box(account.getView(), "Username").setText("somying83");
        Accounts.box(account.getView(), "Password").setText("Jaidee2526");
        account.getBinding().saveButton.performClick();
        ClearableFormBinding2 contact = Accounts.shown(register, RegisterFragment.class).getBinding();
        contact.mobileInput.setText(patient.get("phoneNumber").getAsString());
        contact.emailInput.setText("somying@example.com");
        // Submitting the contact step ends the wizard.
        contact.button.performClick();

        Intent pin = Accounts.nextStarted(register);
        assertEquals(PinCodeActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN screen must be started with isFromRegister set to true; the default of false
        // would make a missing extra fail.
        assertTrue(pin.getBooleanExtra("isFromRegister", false));
        PatientProfile member = Accounts.call(store.observeStatus());
        assertEquals("6500456", member.getHn());
        // The stored member carries both the patient's hn and the username chosen on the account
        // step.
        assertEquals("somying83", member.getUsername());
        // The new account logs in with what was typed.
        assertEquals("00000", Accounts.call(store.login(new LoginRequest("somying83", "Jaidee2526", 1))).getCode());
    }
}
