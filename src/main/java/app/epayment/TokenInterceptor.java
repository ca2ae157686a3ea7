/*
 * Adds JSON and Thai-language headers to every request. When both a session token and a stored
 * e-payment token exist, it also adds the consumer key and both tokens. If the response carries
 * message code 50099, it clears the cached e-payment state and requests a new token with a
 * separate blocking Retrofit call. It then saves that token through TokenManager and repeats the
 * original request once with the new bearer token. The e-payment token is read from the same
 * preferences key that TokenManager writes, so a saved token reaches the next request.
 */
package app.epayment;

import android.content.Context;

import app.auth.TokenStore;
import app.network.HttpSetup;
import app.response.OpenIdResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.R;

public class TokenInterceptor implements Interceptor {

    /**
     * Used only by the Gson converter of the token call.
     */
    private Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create();

    /**
     * When either token is null, neither helper touches these headers, so any values from the
     * original request pass through.
     */
    private void removeAuthHeaders(Request.Builder request, String token, String tokenEpayment) {
        if (token != null && tokenEpayment != null) {
            request.removeHeader("Consumer-key");
            request.removeHeader("token");
            request.removeHeader("Authorization");
        }
    }

    private void addAuthHeaders(Request.Builder request, String token, String tokenEpayment){
        if (token != null && tokenEpayment != null) {
            request.header("Consumer-key", "YOUR_CONSUMER_KEY");
            request.header("token", token);
            request.header("Authorization", "Bearer " + tokenEpayment);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder request = original.newBuilder();


        request.header("Accept", "application/json")
                .header("Content-Type","application/json")
                .header("Accept-Language","th-TH");

        // Both tokens are read on every request, not cached here.
        String token = TokenStore.getInstance().getToken();
        String tokenEpayment = MainApplication.getInstance()
                .getSharedPreferences(MainApplication.getInstance().getString(R.string.prefs_token_epay),
                        Context.MODE_PRIVATE)
                .getString("epayment-token", null);

        removeAuthHeaders(request, token, tokenEpayment);
        addAuthHeaders(request, token, tokenEpayment);

        Response response = chain.proceed(request.build());

        // Message code 50099: fetch a fresh e-payment token and retry the request once
        if (response.headers()
                .get("X-Message-Code") != null && response.headers()
                .get("X-Message-Code")
                .equals("50099")) {
            TokenManager.getInstance().clear();
            TokenManager.getInstance().loadHn();

            String hn = TokenManager.getInstance().getHn();

            // A fresh client with only timeouts set, so this interceptor does not run on the token
            // call itself.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.readTimeout(60, TimeUnit.SECONDS);
            httpClient.writeTimeout(60, TimeUnit.SECONDS);
            httpClient.connectTimeout(60, TimeUnit.SECONDS);

            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl(HttpSetup.gatewayUrl("https://api.gov-portal.example/"))
                    .addConverterFactory(GsonConverterFactory.create(gson));
            retrofit.build();

            Retrofit mRetrofit = retrofit.client(httpClient.build())
                    .build();
            Map<String, String> authToken = new HashMap<>();
            authToken.put("token", String.valueOf(token));
            retrofit2.Response<OpenIdResponse<TokenResponse>> tokenResponse;
            try {
                tokenResponse = mRetrofit
                        .create(TokenApi.class)
                        .createToken(authToken, hn)
                        .execute();
            } catch (IOException e) {
                // The first response is closed before rethrowing, since it will not be returned.
                response.close();
                throw e;
            }

            // Stays empty when the token call fails. In that case the first response, still open,
            // is returned as is.
            String newToken = "";

            if (tokenResponse.isSuccessful()) {
                newToken = tokenResponse.body()
                        .getResult()
                        .getToken();
                TokenManager.getInstance().setToken(newToken);
            }

            if (!newToken.equals("")) {
                addAuthHeaders(request, token, newToken);
                // OkHttp 3.14 makes no second request while the first response is open.
                response.close();
                // Only one retry: the second response is returned whatever its message code.
                response = chain.proceed(request.build());
            }
        }

        return response;
    }
}
