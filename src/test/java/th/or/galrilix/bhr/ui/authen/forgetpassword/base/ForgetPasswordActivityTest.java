package th.or.galrilix.bhr.ui.authen.forgetpassword.base;

import app.databinding.LoginFormBinding;
import app.store.StoreDao;

import com.google.gson.JsonObject;

import forgetpassword.ForgetPasswordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resetpassword.ResetPasswordFragment;

import selectaccount.SelectAccountFragment;

import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

/** J8: a user who forgot the password finds the accounts of a mobile number and chooses one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theAccountsOfAMobileNumberAreListedMaskedAndOneIsChosen() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        StoreDao store = login.createViewModel().getApiService();
        JsonObject patient = Accounts.patient("6500123");
        Accounts.register(store, patient, "somchai", Accounts.PASSWORD);
        Accounts.digitalIdAccount(store, patient, "somchai2", false);

        login.getBinding().forgotPasswordText.performClick();
        ForgetPasswordActivity forget = Accounts.open(login, ForgetPasswordActivity.class).get();
        LoginFormBinding find = Accounts.shown(forget, ForgetPasswordFragment.class).getBinding();
        find.inputField.setText("0812345678");
        find.submitButton.performClick();

        SelectAccountFragment choice = Accounts.shown(forget, SelectAccountFragment.class);
        Accounts.waitForTexts(choice.getView(), "som****\n", "som*****\n");
        Accounts.tap(choice.getView(), "som*****");
        // The chosen account goes on to its reset; today that is the card chain's new-password step, since the
        // screen that chooses mobile or card (reset step 2) is missing (see decisions.md, "ja: FINDING").
        Accounts.shown(forget, ResetPasswordFragment.class);
    }
}
