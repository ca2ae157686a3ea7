/*
 * Runs real service calls through the StoreDao that the splash screen's view model exposes, over
 * the app's HTTP client with one recording network interceptor added, against the gateway of the
 * Accounts rule. openTheApp must run before any call so the recorder is in place. The recorded raw
 * bodies show whether a payload travelled encrypted, and the gateway's request log shows how often
 * a token was validated. The tests cover reading plain and encrypted answers, renewing an expired
 * gateway token, and making a missing e-payment token.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static th.or.galrilix.bhr.testing.Accounts.call;

import android.content.Context;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.model.Appointment;
import app.data.model.AppointmentRoom;
import app.dto.UnpaidDateResponse;
import app.model2.TokenRequest;
import app.response.PagedResponse;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.store.StoreDao;
import app.util.CommonUtils;
import appointment.room.AppointmentRoomRequest;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;
import th.or.galrilix.bhr.ui.splash.SplashActivity;

/** Calls through EgovApiService and MainApplication's client with its interceptors, to the local gateway. */
@RunWith(RobolectricTestRunner.class)
public class GatewayClientTest {

    @Rule
    public Accounts accounts = new Accounts();

    private StoreDao store;
    /** The answers as they came over the wire, before MainApplication's interceptors read them. */
    private final List<String> wire = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void openTheApp() {
        store = Robolectric.buildActivity(SplashActivity.class).setup().get().createViewModel().getApiService();
        // Installs, through HttpSetup.init, a copy of the current client with one more interceptor
        // at the network level, where each response is seen as it arrived, ahead of the
        // application interceptors.
        HttpSetup.init(null, HttpSetup.getClient().newBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            // peekBody copies up to 1 << 20 bytes (1,048,576) without consuming the body, so the
            // interceptors further up still read the full response; a larger body would be
            // recorded cut short.
            wire.add(response.peekBody(1 << 20).string());
            return response;
        }).build());
    }

    private ServiceResponseDto<List<AppointmentRoom>> clinics() {
        AppointmentRoomRequest request = new AppointmentRoomRequest();
        request.setRoomId("6500123");
        return call(store.getClinicList(request));
    }

    /**
     * Counts token validations as the gateway log lines that begin with the validate request, so a
     * test can compare the count before and after a step.
     */
    private long validations() {
        return accounts.gateway().log().stream().filter(line -> line.startsWith("GET /ws/auth/validate")).count();
    }

    @Test
    public void aPlainAndAnEncryptedCallComeBackReadable() {
        ServiceResponseDto<List<AppointmentRoom>> clinics = clinics();
        assertEquals(200, clinics.getMessageCode());
        assertEquals("อายุรกรรม", clinics.getResult().get(0).getClinicLctName());

        // Only the two future appointments of the data file are expected, soonest first.
        ServiceResponseDto<ResponseResult<List<Appointment>>> upcoming = call(store.getAppointmentHistory("6500123", false, 1, 25));
        List<String> ids = new ArrayList<>();
        for (Appointment appointment : upcoming.getResult().getResult()) {
            ids.add(appointment.getAppointmentId());
        }
        assertEquals(Arrays.asList("AP650012302", "AP650012303"), ids);
        // Ten days are counted from today in Bangkok time, so the check does not shift near
        // midnight when the machine runs in another zone.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Bangkok")).plusDays(10),
                upcoming.getResult().getResult().get(0).getAppointmentAt().toLocalDate());
        // Had the body arrived in clear, the appointment id would appear in the recorded wire
        // text, so its absence shows the list was decrypted from an encrypted body.
        assertFalse("the list went over the wire encrypted", wire.toString().contains("AP650012302"));
    }

    @Test
    public void anExpiredGatewayTokenIsRenewedOnceButTheServicesOwn401IsPassedOn() {
        // A first call makes sure a gateway token exists, so the baseline count below already
        // includes the initial validation.
        clinics();
        long before = validations();
        accounts.gateway().expireTokens();

        // With the tokens expired, the call still succeeds and costs exactly one extra validation,
        // after which the renewed token serves the request.
        assertEquals(200, clinics().getMessageCode());
        assertEquals(before + 1, validations());

        // A digital-ID 401 carries "via": it reaches the caller, and the gateway token is kept.
        ANError error = (ANError) store.getUser(new TokenRequest("no-such-personal-token"))
                .subscribeOn(Schedulers.io()).ignoreElement().blockingGet();
        // ignoreElement().blockingGet() returns the error instead of throwing it, which lets the
        // test read the 401; the unchanged count shows this 401 started no renewal.
        assertEquals(401, error.getErrorCode());
        assertEquals(before + 1, validations());
    }

    @Test
    public void aMissingEpaymentTokenIsMadeForTheSavedHnAndTheCallRepeated() {
        Context app = RuntimeEnvironment.getApplication();
        // The hn as EPaymentPresenter saves it: each character followed by a random digit, then '#'.
        CommonUtils.saveHn(app, "61520304152637#");

        // An empty token is passed, so the call can only succeed once a token is made from the
        // saved hn and the request is sent again.
        PagedResponse<UnpaidDateResponse> bills = call(store.getBill("", CommonUtils.getEpaymentUuid(app), "6500123"));

        assertEquals(200, bills.getMessageCode());
        assertEquals(2, bills.getResult().length);
        // The new token is left in the e-payment preferences under the epayment-token key.
        assertNotNull(app.getSharedPreferences(app.getString(R.string.prefs_token_epay), Context.MODE_PRIVATE)
                .getString("epayment-token", null));
    }
}
