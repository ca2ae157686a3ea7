/*
 * Logs in with a wrong password against the test gateway, then again after the gateway is stopped,
 * and checks how each failure becomes text: the ANError's code and detail, the activity's error
 * message and the status of the view model's Result. A refused login keeps the server's message
 * and maps to FAILED; a call with no answer gives code 0, the connection-problem string and
 * UNAVAILABLE.
 */
package app.base;

import static org.junit.Assert.assertEquals;

import com.androidnetworking.error.ANError;

import app.util.Result;

import io.reactivex.schedulers.Schedulers;

import login.LoginRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.splash.SplashActivity;

/** A failed gateway call reaches the screen as the message BaseActivity and BaseViewModel make of it. */
@RunWith(RobolectricTestRunner.class)
public class FailedCallTest {

    @Rule
    public Accounts accounts = new Accounts();

    /**
     * ignoreElement drops any value, and blockingGet on the Completable returns the error the call
     * ended with, so the cast yields the ANError; a successful call would return null here.
     */
    private static ANError login(BaseViewModel<?> presenter) {
        return (ANError) presenter.getApiService().login(new LoginRequest("nobody", "wrong", 1))
                .subscribeOn(Schedulers.io()).ignoreElement().blockingGet();
    }

    @Test
    public void anErrorAnswerShowsTheServersMessageAndNoAnswerTheConnectionProblem() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BaseViewModel<?> presenter = splash.createViewModel();

        ANError refused = login(presenter);
        assertEquals(400, refused.getErrorCode());
        assertEquals("responseFromServerError", refused.getErrorDetail());
        assertEquals("Incorrect username or password", splash.getErrorMessage(refused));
        Result shown = presenter.mapError(refused);
        assertEquals(Result.Status.FAILED, shown.getStatus());
        assertEquals("Incorrect username or password", shown.getMessage());

        // With the gateway stopped, the same request on the same presenter gets no answer at all,
        // which is the case the second half checks.
        accounts.gateway().stop();
        ANError offline = login(presenter);
        assertEquals(0, offline.getErrorCode());
        assertEquals("connectionError", offline.getErrorDetail());
        assertEquals(splash.getString(R.string.connection_problem), splash.getErrorMessage(offline));
        assertEquals(Result.Status.UNAVAILABLE, presenter.mapError(offline).getStatus());
    }
}
