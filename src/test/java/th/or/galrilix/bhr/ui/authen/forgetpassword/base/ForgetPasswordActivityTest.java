package th.or.galrilix.bhr.ui.authen.forgetpassword.base;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.databinding.LoginFormBinding;
import app.forgetpassword2.ForgetViaMobileOtpFragment;
import app.store.StoreDao;

import com.google.gson.JsonObject;

import forgetpassword.ForgetPasswordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recipient.RecipientFragment;

import selectaccount.SelectAccountFragment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.forgetpassword.mobile.ForgetViaMobileActivity;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;

/**
 * A user who forgot the password finds the accounts of a mobile number, chooses one and then one of
 * the ways the gateway offers for it (reset step 2), which opens that way's screen.
 */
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
        // Two quick taps on the contact row open its sheet once.
        find.contactLayout.performClick();
        find.contactLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find.inputField.setText("0812345678");
        find.submitButton.performClick();

        SelectAccountFragment choice = Accounts.shown(forget, SelectAccountFragment.class);
        Accounts.waitForTexts(choice.getView(), "som****\n", "som*****\n");
        Accounts.tap(choice.getView(), "som*****");
        // somchai2's citizen id is not verified: the gateway offers no laser-code way for it.
        View ways = Accounts.shown(forget, RecipientFragment.class).getView();
        Accounts.waitForTexts(ways, forget.getString(R.string.forget_via_mobile));
        assertFalse(Accounts.texts(ways).contains(forget.getString(R.string.forget_via_lasercode)));
        Accounts.tap(ways, forget.getString(R.string.forget_via_mobile));
        ForgetViaMobileActivity mobile = Accounts.open(forget, ForgetViaMobileActivity.class).get();
        Accounts.waitForTexts(Accounts.shown(mobile, ForgetViaMobileOtpFragment.class).getView(), "xxx-xxx-5678");
    }
}
