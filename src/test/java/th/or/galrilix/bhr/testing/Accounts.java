package th.or.galrilix.bhr.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiResponse;
import app.databinding.LoginFormBinding;
import app.model2.PersonalDetails;
import app.model2.RegisterRequest;
import app.model2.UserUpdate;
import app.model2.VerificationResult;
import app.network.HttpSetup;
import app.request.CitizenIdBody;
import app.store.StoreDao;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import forgetpassword.ForgetPasswordFragment;

import gateway.Gateway;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import login.LoginResponse;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import recipient.RecipientFragment;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.forgetpassword.base.ForgetPasswordActivity;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;
import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;
import th.or.galrilix.bhr.ui.splash.SplashActivity;

/**
 * Shared setup of the tests that need the gateway and an account. As a rule
 * ({@code @Rule public Accounts accounts = new Accounts();}) it starts the gateway on 127.0.0.1 with
 * the data file and points the app at it; {@link #logIn(String)} then registers the data file's
 * patient through the app's registration calls and logs in as a user does, up to MainActivity.
 */
public final class Accounts extends ExternalResource {

    public static final String PASSWORD = "Secret123";

    private final String dataFile;
    private Gateway gateway;

    /** Serves the gateway's data file, Gateway.DEFAULT_DATA. */
    public Accounts() {
        this(Gateway.DEFAULT_DATA);
    }

    /** Serves another data file of patients.json's shape (with the same patients' identities). */
    public Accounts(String dataFile) {
        this.dataFile = dataFile;
    }

    /** What a logged-in test goes on with. */
    public static final class Session {
        public final ActivityController<MainActivity> main;
        public final StoreDao store;
        public final String hn;
        public final String username;

        Session(ActivityController<MainActivity> main, StoreDao store, String hn, String username) {
            this.main = main;
            this.store = store;
            this.hn = hn;
            this.username = username;
        }
    }

    @Override
    protected void before() throws Throwable {
        gateway = new Gateway(dataFile);
        System.setProperty(HttpSetup.GATEWAY_URL, gateway.start());
    }

    @Override
    protected void after() {
        System.clearProperty(HttpSetup.GATEWAY_URL);
        try {
            gateway.stop();
        } catch (Exception ignored) {
            // the server thread ends with the test either way
        }
    }

    public Gateway gateway() {
        return gateway;
    }

    /** The data file's patient with this HN. */
    public static JsonObject patient(String hn) throws Exception {
        try (Reader in = Files.newBufferedReader(Paths.get(Gateway.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            for (JsonElement p : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("patients")) {
                if (hn.equals(p.getAsJsonObject().get("hn").getAsString())) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no patient " + hn + " in " + Gateway.DEFAULT_DATA);
    }

    /** Registers the patient and logs in with the account, through the PIN screen to MainActivity. */
    public Session logIn(String hn) throws Exception {
        String username = "user" + hn;
        ActivityController<LoginActivity> login = loginScreen();
        StoreDao store = login.get().createViewModel().getApiService();
        register(store, patient(hn), username, PASSWORD);
        typeLogin(login.get(), username, PASSWORD);
        Intent pin = nextStarted(login.get());
        assertEquals(PinCodeActivity.class.getName(), pin.getComponent().getClassName());
        PinCodeActivity pinScreen = Robolectric.buildActivity(PinCodeActivity.class, pin).setup().get();
        typePin(pinScreen, "135790");
        typePin(pinScreen, "135790");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, nextStarted(pinScreen)).setup();
        Intent next = nextStarted(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        return new Session(main, store, call(store.observeStatus()).getHn(), username);
    }

    /** Starts the manifest's launcher activity and opens the screen it goes on to: with an empty store, the login screen. */
    public static ActivityController<LoginActivity> loginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Intent next = nextStarted(Robolectric.buildActivity(type, launcher).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup();
    }

    /**
     * Creates the patient's account with the calls and requests of the registration screens (citizen id,
     * e-KYC with laser code and birth date, username, e-mail and mobile, then the membership).
     */
    public static void register(StoreDao store, JsonObject patient, String username, String password) throws Exception {
        String citizenId = text(patient, "citizenId");
        String email = username + "@example.com";
        CitizenIdBody citizen = new CitizenIdBody();
        citizen.setCitizenId(citizenId);
        assertEquals("checkCitizenId", "00000", call(store.checkCitizenId(citizen)).getCode());
        assertTrue("checkPatientExists", call(store.checkPatientExists(citizenId)).getResult());

        VerificationResult verified = call(store.verifyCitizenIdV1(ekyc(patient))).getData();
        assertTrue("verifyCitizenIdV1", verified.getVerificationResult());
        assertFalse("checkUsername", call(store.checkUsername(username)).getData().isExists());
        assertFalse("checkEmail", call(store.checkEmail(email)).getData().isExists());

        RegisterRequest request = registerRequest(patient, username, password);
        request.setTransactionId(verified.getTransactionId());
        ApiResponse<LoginResponse> account = call(store.registerUser(request));
        assertEquals("registerUser", "00000", account.getCode());

        UserUpdate member = new UserUpdate();
        member.setCitizenId(citizenId);
        member.setUserId(account.getData().getUserId());
        member.setUsername(username);
        assertEquals("registerMembership", 200, call(store.registerMembership(member)).getMessageCode());
    }

    /** Types the username and password into the login screen and taps its button. */
    public static void typeLogin(LoginActivity login, String username, String password) {
        login.getBinding().usernameInput.setText(username);
        login.getBinding().passwordInput.setText(password);
        login.getBinding().loginButton.performClick();
    }

    /** Taps the digits on the PIN pad. */
    public static void typePin(PinCodeActivity pin, String digits) {
        for (char digit : digits.toCharArray()) {
            findButton(pin.getWindow().getDecorView(), String.valueOf(digit)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits (bounded) for the activity to start another one; fails with the dialog it shows meanwhile, if any. */
    public static Intent nextStarted(Activity from) throws Exception {
        return waitFor("a screen after " + from.getClass().getSimpleName(), () -> shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper until the check gives non-null (background work answers there), for at most 30 s. */
    public static <T> T waitFor(String what, Callable<T> check) throws Exception {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what + "; dialog shown: " + dialogMessage());
    }

    /** The message of the latest info dialog (BaseActivity.showInfoDialog), or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Runs a StoreDao call off the main thread, as Room requires, and waits for it. */
    public static <T> T call(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Opens the screen the activity started (waits for it), checking that it is the expected one. */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) throws Exception {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The texts the view shows (its shown TextViews, depth first), one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Waits (bounded) until the view shows every one of the texts; gives what it shows. */
    public static String waitForTexts(View view, String... expected) throws Exception {
        try {
            return waitFor("texts", () -> {
                String shown = texts(view);
                for (String text : expected) {
                    if (!shown.contains(text)) {
                        return null;
                    }
                }
                return shown;
            });
        } catch (AssertionError e) {
            throw new AssertionError("expected " + java.util.Arrays.toString(expected) + " on screen; it shows:\n" + texts(view), e);
        }
    }

    /** Taps the text as a user does: the nearest clickable view around the first shown TextView with that text. */
    public static void tap(View root, String text) throws Exception {
        View view = waitFor("\"" + text + "\" on screen", () -> find(root, text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + text + "\" cannot be tapped", view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The box on screen that is hinted with this text. */
    public static EditText box(View view, String hint) {
        if (view.isShown() && view instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = box(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the positive button of the app's dialog on screen (BaseDialogFragment or the info dialog). */
    public static void pressOk() throws Exception {
        View ok = waitFor("a dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.btn_positive);
        });
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the profile from the settings menu; waits until it has checked the account with the server (getUser). */
    public ProfileActivity openProfile(Session session) throws Exception {
        SettingActivity settings = openSettings(session.main.get()).get();
        String checked = "POST /ws/dga/digitalid/v1/user -> 200 OK";
        long before = gateway.log().stream().filter(checked::equals).count();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.profile));
        ProfileActivity profile = open(settings, ProfileActivity.class).get();
        waitFor("the profile checked", () -> gateway.log().stream().filter(checked::equals).count() > before
                && !profile.createViewModel().getLoading().get() ? true : null);
        return profile;
    }

    /** Opens the settings screen from MainActivity's toolbar menu. */
    public static ActivityController<SettingActivity> openSettings(MainActivity main) throws Exception {
        tap(main.getWindow().getDecorView(), main.getString(R.string.setting));
        return open(main, SettingActivity.class);
    }

    /** Waits (bounded) for the screen (fragment) of this type on top of the activity's R.id.container, with its views. */
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws Exception {
        return waitFor(type.getSimpleName() + " shown", () -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return type.isInstance(top) && top.getView() != null ? type.cast(top) : null;
        });
    }

    /** Chooses a date (yyyyMMdd, as in the data file) in the day, month and year drop-downs; years are Buddhist. */
    public static void pickDate(Spinner day, Spinner month, Spinner year, String yyyyMMdd) {
        pick(day, yyyyMMdd.substring(6));
        month.setSelection(Integer.parseInt(yyyyMMdd.substring(4, 6)));
        pick(year, String.valueOf(Integer.parseInt(yyyyMMdd.substring(0, 4)) + 543));
    }

    /** Types a card's laser code (12 characters) into the three boxes of the card screens (3, 7 and 2 characters). */
    public static void typeLaserCode(EditText first, EditText second, EditText third, String laserCode) {
        first.setText(laserCode.substring(0, 3));
        second.setText(laserCode.substring(3, 10));
        third.setText(laserCode.substring(10));
    }

    private static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + item + "\" to pick");
    }

    /**
     * Creates only the patient's digital-ID account (no hospital membership) with registerUser; its citizen id
     * counts as verified only when an e-KYC check (verifyCitizenIdV1) passed for it first.
     */
    public static void digitalIdAccount(StoreDao store, JsonObject patient, String username, boolean verified) throws Exception {
        RegisterRequest request = registerRequest(patient, username, PASSWORD);
        if (verified) {
            request.setTransactionId(call(store.verifyCitizenIdV1(ekyc(patient))).getData().getTransactionId());
        }
        assertEquals("registerUser", "00000", call(store.registerUser(request)).getCode());
    }

    /** The e-KYC request of the registration screens: citizen id, names, laser code and birth date. */
    private static PersonalDetails ekyc(JsonObject patient) {
        PersonalDetails ekyc = new PersonalDetails();
        ekyc.setCitizenId(text(patient, "citizenId"));
        ekyc.setFirstName(text(patient, "firstname"));
        ekyc.setLastName(text(patient, "lastname"));
        ekyc.setLaserCode(text(patient, "laserCode"));
        ekyc.setDateOfBirth(text(patient, "dateOfBirth"));
        return ekyc;
    }

    /** The account request of the registration screens; the e-mail is the username's at example.com. */
    private static RegisterRequest registerRequest(JsonObject patient, String username, String password) {
        RegisterRequest request = new RegisterRequest();
        request.setCitizenId(text(patient, "citizenId"));
        request.setDateOfBirth(text(patient, "dateOfBirth"));
        request.setEmail(username + "@example.com");
        request.setFirstName(text(patient, "firstname"));
        request.setLastName(text(patient, "lastname"));
        request.setMiddleName(text(patient, "middlename"));
        request.setMobile(text(patient, "phoneNumber").split(",")[0]);
        request.setPassword(password);
        request.setUserName(username);
        request.setPasswordLevel(1);
        return request;
    }

    /**
     * Taps the bottom-navigation item of a MainActivity tab (unless it is the open one, where a tap
     * reloads it) and waits (bounded) until the page the pager shows there is of this type, with its view.
     */
    public static <F extends Fragment> F openTab(MainActivity main, int itemId, Class<F> type) throws Exception {
        if (main.getBinding().bottomNav.getSelectedItemId() != itemId) {
            main.findViewById(itemId).performClick();
        }
        return waitFor("the page " + type.getSimpleName() + " on the tab", () -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.getUserVisibleHint() && page.getView() != null) {
                    return type.cast(page);
                }
            }
            return null;
        });
    }

    /** Waits (bounded) until the latest dialog (an app dialog, a bottom sheet) shows the text; gives what it shows. */
    public static String waitForDialog(String text) throws Exception {
        return waitFor("a dialog showing \"" + text + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            String shown = dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
            return shown.contains(text) ? shown : null;
        });
    }

    private static String text(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Forgot password from the login screen: searches the user data of ONE account and taps the reset way
     * with that text (R.string.forget_via_*) on the reset step-2 screen; gives the screen the way opens.
     */
    public static <T extends Activity> ActivityController<T> forgetVia(LoginActivity login, String userData, int way,
            Class<T> type) throws Exception {
        login.getBinding().forgotPasswordText.performClick();
        ForgetPasswordActivity forget = open(login, ForgetPasswordActivity.class).get();
        LoginFormBinding find = shown(forget, ForgetPasswordFragment.class).getBinding();
        find.inputField.setText(userData);
        find.submitButton.performClick();
        tap(shown(forget, RecipientFragment.class).getView(), forget.getString(way));
        return open(forget, type);
    }
}
