/*
 * Registers an account for a patient through the API, then walks the register flow from the login
 * screen with the same citizen id. It checks that the duplicate page shows the grouped id and the
 * apps that use it, and that the forgotten-password link opens ForgetPasswordActivity from the
 * register activity.
 */
package app.duplicate;

import app.databinding.InputFormBinding;
import app.register.RegisterPrepareFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.RegisterStep1Fragment;

import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.authen.forgetpassword.base.ForgetPasswordActivity;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.authen.register.RegisterActivity;

/** Registering a citizen id that already has an account shows the apps that use it. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateCitizenIdFragmentTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aRegisteredCitizenIdShowsTheAppsThatUseItAndOffersTheForgottenPassword() throws Exception {
        LoginActivity login = Accounts.loginScreen().get();
        // The account is created before the flow starts, so the id submitted in step 1 is already
        // taken.
        Accounts.register(login.createViewModel().getApiService(), Accounts.patient("6500123"), "somchai", Accounts.PASSWORD);
        login.getBinding().registerText.performClick();
        RegisterActivity register = Accounts.open(login, RegisterActivity.class).get();
        Accounts.shown(register, RegisterPrepareFragment.class).getBinding().primaryButton.performClick();
        InputFormBinding citizen = Accounts.shown(register, RegisterStep1Fragment.class).getBinding();
        citizen.inputField.setText("1101700203450");
        citizen.submitButton.performClick();

        DuplicateCitizenIdFragment duplicate = Accounts.shown(register, DuplicateCitizenIdFragment.class);
        // The id 1101700203450 entered above is expected grouped as 1, 4, 5, 2 and 1 digits.
        Accounts.waitForTexts(duplicate.getView(), "1 1017 00203 45 0", "Digital ID");
        // One app a page in the sideways list: the user swipes to the next.
        duplicate.getBinding().recyclerView.scrollToPosition(1);
        // The second app's name is only checked after scrolling to position 1.
        Accounts.waitForTexts(duplicate.getView(), "Demo Hospital");
        duplicate.getBinding().forgotPasswordText.performClick();
        Accounts.open(register, ForgetPasswordActivity.class);
    }
}
