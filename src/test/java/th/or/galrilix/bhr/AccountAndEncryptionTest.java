/*
 * Logs a patient in through the Accounts rule, then reads the encrypted visit history and compares
 * it, keyed by visit id, with the data file. A second test sends two answers from a MockWebServer
 * through a client holding only MainApplication's EncryptionInterceptor, checking how a failure
 * page and an envelope with a null result come out.
 */
package th.or.galrilix.bhr;

import static org.junit.Assert.assertEquals;

import app.data.model.Visit;
import app.response.ResponseResult;
import app.response.ServiceResponseDto;
import app.util.DateUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.or.galrilix.bhr.testing.Accounts;

/**
 * Issue 8: an account made on the gateway by the app's registration calls logs in, and an encrypted
 * history call comes back through MainApplication's client, decrypted by its EncryptionInterceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndEncryptionTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void aRegisteredPatientLogsInAndReadsTheVisitsOfTheDataFileDecrypted() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        assertEquals("6500123", session.hn);

        // Asks for the first page of 25 visits through the encrypted call, and the answer reaches
        // this code already decrypted.
        ServiceResponseDto<ResponseResult<List<Visit>>> answer = Accounts.call(session.store.getEncryptHistory(session.hn, 1, 25));
        assertEquals(200, answer.getMessageCode());
        // TreeMaps keyed by visit id make the comparison independent of the order in which the
        // gateway returns the visits.
        Map<String, String> shown = new TreeMap<>();
        for (Visit visit : answer.getResult().getResult()) {
            // The time is formatted with the app's dateTimeFormatter and compared with the raw
            // treatment_at string, so the formatter must produce the data file's exact text.
            shown.put(visit.getHisId(), visit.getTreatmentAt().format(DateUtils.dateTimeFormatter) + " " + visit.getDoctor());
        }
        Map<String, String> expected = new TreeMap<>();
        for (JsonElement v : Accounts.patient(session.hn).getAsJsonArray("visits")) {
            JsonObject visit = v.getAsJsonObject();
            expected.put(visit.get("his_id").getAsString(),
                    visit.get("treatment_at").getAsString() + " " + visit.get("doctor").getAsString());
        }
        assertEquals(expected, shown);
    }

    /** An error page, or an envelope whose result is null, reaches the caller as an error body with a message. */
    @Test
    public void anErrorPageOrAMissingResultBecomesAnErrorBody() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The inner interceptor class needs the application instance, which also supplies the
        // expected message string.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(app.new EncryptionInterceptor()).build();
        try (MockWebServer server = new MockWebServer()) {
            // Answers are served in the order queued: first a 502 HTML page with no X-Public-Key
            // header, then an envelope with that header and a null result.
            server.enqueue(new MockResponse().setResponseCode(502).setBody("<html><body>Bad Gateway</body></html>"));
            server.enqueue(new MockResponse().setHeader("X-Public-Key", "key")
                    .setBody("{\"messageCode\":404,\"message\":\"No visits\",\"result\":null}"));
            // The encrypt header marks the request for the interceptor, and the same request is
            // sent twice, once for each queued answer.
            Request request = new Request.Builder().url(server.url("/history")).header("encrypt", "1").build();
            try (Response page = client.newCall(request).execute()) {
                assertEquals(502, page.code());
                // The 502 status is kept while the HTML body is replaced by a JSON body whose
                // message is the missing-public-key text.
                assertEquals(app.getString(R.string.x_public_key_null), message(page));
            }
            try (Response empty = client.newCall(request).execute()) {
                assertEquals("No visits", message(empty));
            }
        }
    }

    /**
     * Parses a JSON body and returns its message field; reading the body consumes it, so each
     * response can be read only once.
     */
    private static String message(Response response) throws Exception {
        return JsonParser.parseString(response.body().string()).getAsJsonObject().get("message").getAsString();
    }
}
