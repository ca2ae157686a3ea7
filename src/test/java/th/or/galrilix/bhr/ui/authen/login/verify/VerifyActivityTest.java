package th.or.galrilix.bhr.ui.authen.login.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.databinding.EditFormBinding2;
import app.databinding.FormFieldsBinding;
import app.databinding.SpinnerDetailBinding;
import app.verifycitizen.VerifyCitizenIdFragment;
import app.store.StoreDao;
import app.verify.VerifyLaserCodeFragment;
import app.verify.birthdate.VerifyDateOfBirthFragment;
import app.verify.retry.RetryStepFragment;


import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

import ui.verify.VerifyFullNameFragment;

/**
 * A digital-ID user whose citizen id is not verified (the gateway's user data then has no CitizenId)
 * logs in, proves the id with the card's laser code and the birth date (or, without the card, with the
 * parents' first names), and becomes a member.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {

    @Rule
    public Accounts accounts = new Accounts();

    private final JsonObject patient;
    private StoreDao store;
    private VerifyActivity verify;

    public VerifyActivityTest() throws Exception {
        patient = Accounts.patient("6500789");
    }

    /** Logs in as the unverified user and goes through the citizen id and the names to the card step. */
    private VerifyLaserCodeFragment cardStep() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        store = login.createViewModel().getApiService();
        Accounts.digitalIdAccount(store, patient, "malee95", false);

        Accounts.typeLogin(login, "malee95", Accounts.PASSWORD);
        verify = Accounts.open(login, VerifyActivity.class).get();
        FormFieldsBinding id = Accounts.shown(verify, VerifyCitizenIdFragment.class).getBinding();
        assertEquals("no verified id to show", "", id.inputField.getText().toString());
        id.inputField.setText(patient.get("citizenId").getAsString());
        id.submitButton.performClick();
        // The names come from the digital ID.
        Accounts.shown(verify, VerifyFullNameFragment.class).getBinding().saveButton.performClick();
        return Accounts.shown(verify, VerifyLaserCodeFragment.class);
    }

    /** The PIN screen opens as after a registration, and the user is stored as the member. */
    private void becomesAMember() throws Exception {
        Intent pin = Accounts.nextStarted(verify);
        assertEquals(PinCodeActivity.class.getName(), pin.getComponent().getClassName());
        assertTrue("PIN set up as after a registration", pin.getBooleanExtra("isFromRegister", false));
        assertEquals("member stored", "6500789", Accounts.call(store.observeStatus()).getHn());
    }

    @Test
    public void anUnverifiedUserVerifiesTheCitizenIdByCardAndBecomesAMember() throws Exception {
        EditFormBinding2 card = cardStep().getBinding();
        Accounts.typeLaserCode(card.firstInput, card.secondInput, card.thirdInput, patient.get("laserCode").getAsString());
        card.saveButton.performClick();
        SpinnerDetailBinding birth = Accounts.shown(verify, VerifyDateOfBirthFragment.class).getBinding();
        Accounts.pickDate(birth.spinnerFirst, birth.spinnerSecond, birth.spinnerThird, patient.get("dateOfBirth").getAsString());
        birth.buttonX.performClick();

        becomesAMember();
    }

    @Test
    public void anUnverifiedUserWithoutTheCardVerifiesByTheParentsNamesAndBecomesAMember() throws Exception {
        VerifyLaserCodeFragment card = cardStep();
        Accounts.tap(card.getView(), verify.getString(R.string.switch_to_parent_name));
        RetryStepFragment parents = Accounts.shown(verify, RetryStepFragment.class);
        Accounts.box(parents.getView(), "Mother").setText(patient.get("motherFirstName").getAsString());
        Accounts.box(parents.getView(), "Father").setText(patient.get("fatherFirstName").getAsString());
        Accounts.tap(parents.getView(), verify.getString(R.string.confirm));

        becomesAMember();
    }
}
