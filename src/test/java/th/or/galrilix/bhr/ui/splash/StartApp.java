/*
 * A runnable entry rather than a check. It starts a gateway on Gateway.DEFAULT_DATA and puts its
 * URL in the system property HttpSetup.GATEWAY_URL. It then lets StartTest.launch run the launcher
 * activity, builds whichever activity that launch started, and prints the visible text of its view
 * tree. The finally block stops the gateway and clears the property even when a step throws, so
 * later tests in the same JVM do not see them.
 */
package th.or.galrilix.bhr.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.network.HttpSetup;

import gateway.Gateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (not a test; README): runs the app under Robolectric against the local gateway,
 * from its manifest's application and launcher activity, and prints what the first screen shows.
 *
 *     mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Gateway gateway = new Gateway(Gateway.DEFAULT_DATA);
        System.setProperty(HttpSetup.GATEWAY_URL, gateway.start());
        try {
            // The one-slot array receives the splash controller; this entry does not use it.
            Intent next = StartTest.launch(new ActivityController<?>[1]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("First screen: " + type.getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            gateway.stop();
            System.clearProperty(HttpSetup.GATEWAY_URL);
        }
    }

    /**
     * Walks the view tree depth first; a hidden view returns at once, so none of its children
     * print either.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // EditText is tested before TextView because it is also a TextView; a field therefore
        // prints its hint, not its typed text, and an empty TextView prints nothing.
        if (view instanceof EditText) {
            System.out.println("  [field] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
