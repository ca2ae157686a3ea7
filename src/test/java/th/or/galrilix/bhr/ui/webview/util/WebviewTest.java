/*
 * Opens settings from a logged-in home screen, taps the about entry and then the terms entry, and
 * checks the viewer that opens. WebviewActivity must show the terms title in its action bar, and
 * its WebView must load the terms address. The URL comes from Robolectric's shadow WebView, which
 * records loadUrl calls without fetching the page.
 */
package th.or.galrilix.bhr.ui.webview.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.open;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

/** The web viewer, opened with the terms of use from the settings' about page. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theTermsOpenInTheViewerUnderTheirTitle() throws Exception {
        SettingActivity settings = Accounts.openSettings(accounts.logIn("6500123").main.get()).get();
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.about_us_title));
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.term_condition));
        WebviewActivity viewer = open(settings, WebviewActivity.class).get();

        assertEquals(viewer.getString(R.string.term_condition), viewer.getSupportActionBar().getTitle().toString());
        // waitFor polls until the shadow reports a loaded URL, and then the exact address is
        // compared.
        assertEquals("https://connect.apps.go.th/legal/terms",
                waitFor("the page loaded", () -> shadowOf(viewer.getBinding().webView).getLastLoadedUrl()));
    }
}
