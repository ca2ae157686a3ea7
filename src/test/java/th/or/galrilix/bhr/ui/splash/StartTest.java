/*
 * Tests the cold start the way Android performs it. launch checks that Robolectric created
 * MainApplication from the manifest, starts the manifest's launcher activity, and polls until that
 * activity starts another one. With nothing stored, the next screen is LoginActivity with two
 * visible fields. After a user is saved through the splash presenter's API service and a PIN state
 * is written to the preferences, a second launch leads to PinCodeActivity. StartApp reuses launch
 * as well.
 */
package th.or.galrilix.bhr.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.data.model.ConsentStatus;
import app.data.model.PatientProfile;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;

/** The app starts as Android starts it: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity of the manifest and returns the intent it goes on with. */
    static Intent launch(ActivityController<?>[] started) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity of the manifest; it gives
        // null when there is none, which the next assertion reports.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(type, launcher).setup();
        // The controller is handed back through the caller's array, so a test can reach the splash
        // activity, as the PIN test does through its presenter.
        started[0] = splash;
        // The stored user is read on the io scheduler; the answer comes back on the main thread.
        for (int i = 0; i < 1000; i++) {
            // Each round idles the main looper so posted results run, then checks for a started
            // activity; 1000 rounds of 20 ms allow about 20 seconds before the splash counts as
            // stuck.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the splash screen went nowhere");
    }

    @Test
    public void withAnEmptyStoreTheAppOpensTheLoginScreen() throws Exception {
        Intent next = launch(new ActivityController<?>[1]);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        List<EditText> fields = new ArrayList<>();
        collectShownFields(login.getWindow().getDecorView(), fields);
        // Only shown EditTexts count, so fields in hidden parts of the login layout are left out.
        assertEquals("username and password fields", 2, fields.size());
    }

    /**
     * Collects in depth-first order; isShown also checks every ancestor, so an EditText inside a
     * hidden parent is skipped.
     */
    private static void collectShownFields(View view, List<EditText> out) {
        if (view instanceof EditText && view.isShown()) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownFields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void withAStoredUserWhosePinIsSetTheAppOpensThePinScreen() throws Exception {
        ActivityController<?>[] first = new ActivityController<?>[1];
        // This first launch only creates a splash activity whose presenter gives access to the API
        // service; the intent it returns is ignored.
        launch(first);
        PatientProfile user = new PatientProfile();
        user.setUserId("u1");
        user.setUsername("somchai");
        user.setHn("6500123");
        user.setStatus(ConsentStatus.CONSENT);
        ((SplashActivity) first[0].get()).presenter.getApiService().saveState(user)
                .subscribeOn(Schedulers.io()).blockingFirst();
        // The saved user is followed by PINSTATE, set to the Base64 form of "PIN_LOCKED" in the
        // app's preference file; commit writes synchronously, so the next launch reads both.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.prefs_name), Context.MODE_PRIVATE).edit()
                .putString("PINSTATE", Base64.encodeToString("PIN_LOCKED".getBytes(), Base64.DEFAULT)).commit();

        // A fresh launch with this state must route to the PIN screen, and building that screen
        // checks that it sets up without throwing.
        Intent next = launch(new ActivityController<?>[1]);
        assertEquals(PinCodeActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(PinCodeActivity.class, next).setup();
    }
}
