package app.epayment;

import android.content.Context;

import app.auth.TokenStore;
import app.response.OpenIdResponse;

import f6.f_2;
import f6.g_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.R;

/**
 * Adds JSON and th-TH headers to every request. When both tokens exist, it also adds the auth
 * headers. On message code 50099 it fetches a new e-payment token and repeats the request once.
 */
public class TokenInterceptor implements Interceptor {

    private f_2 gson = new g_2()
            .d("yyyy-MM-dd'T'HH:mm:ssZ")
            .b();

    /**
     * Acts only when both tokens are non-null, the same condition addAuthHeaders uses, so the two
     * calls always act together.
     */
    private void removeAuthHeaders(Request.Builder request, String token, String tokenEpayment) {
        if (token != null && tokenEpayment != null) {
            request.m("Consumer-key");
            request.m("token");
            request.m("Authorization");
        }
    }

    private void addAuthHeaders(Request.Builder request, String token, String tokenEpayment){
        if (token != null && tokenEpayment != null) {
            request.g("Consumer-key", "YOUR_CONSUMER_KEY");
            request.g("token", token);
            request.g("Authorization", "Bearer " + tokenEpayment);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request original = chain.e();

        Request.Builder request = original.h();


        request.g("Accept", "application/json")
                .g("Content-Type","application/json")
                .g("Accept-Language","th-TH");

        // The e-payment token is read from the same preferences file and key that TokenManager
        // writes.
        String token = TokenStore.getInstance().getToken();
        String tokenEpayment = MainApplication.getInstance()
                .getSharedPreferences(MainApplication.getInstance().getString(R.string.prefs_token_epay),
                        Context.MODE_PRIVATE)
                .getString("epayment-token", null);

        // Old auth headers are removed before the new ones are added, and this order must be kept.
        removeAuthHeaders(request, token, tokenEpayment);
        addAuthHeaders(request, token, tokenEpayment);

        Response response = chain.d(request.b());

        // Message code 50099: fetch a fresh e-payment token and retry the request once
        if (response.P()
                .c("X-Message-Code") != null && response.P()
                .c("X-Message-Code")
                .equals("50099")) {
            // clear() also writes a null token to preferences, so a failed refresh leaves no old
            // token stored.
            TokenManager.getInstance().clear();
            TokenManager.getInstance().loadHn();

            String hn = TokenManager.getInstance().getHn();

            // The token call goes through this separately built client with 60-second settings,
            // not through the chain.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.f(60, TimeUnit.SECONDS);
            httpClient.g(60, TimeUnit.SECONDS);
            httpClient.e(60, TimeUnit.SECONDS);

            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .b("https://api.gov-portal.example/")
                    .a(f9.a_2.f(gson));
            retrofit.d();

            Retrofit mRetrofit = retrofit.f(httpClient.c())
                    .d();
            Map<String, String> authToken = new HashMap<>();
            // String.valueOf turns a null login token into the text "null".
            authToken.put("token", String.valueOf(token));
            retrofit2.Response<OpenIdResponse<TokenResponse>> tokenResponse = mRetrofit
                    .b(TokenApi.class)
                    .createToken(authToken, hn)
                    .d();

            // Stays empty when the token call is unsuccessful. In that case the first response is
            // returned unchanged.
            String newToken = "";

            if (tokenResponse.d()) {
                newToken = tokenResponse.a()
                        .getResult()
                        .getToken();
                TokenManager.getInstance().setToken(newToken);
            }

            if (!newToken.equals("")) {
                // Reuses the builder from the first attempt with the new e-payment token. There is
                // no second retry, even if the retry also answers 50099.
                addAuthHeaders(request, token, newToken);
                response = chain.d(request.b());
            }
        }

        return response;
    }
}
