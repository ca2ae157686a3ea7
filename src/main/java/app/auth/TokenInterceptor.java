/*
 * Adds JSON, language and stored-token headers to each request, reading the token from the shared
 * TokenStore singleton. On a 401 without a "via" header it refreshes under one static lock. It
 * reuses a token another thread has already stored, or else clears the token, calls validate on a
 * separate client and retries once with the result.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import app.network.HttpSetup;

public class TokenInterceptor implements Interceptor {
	private Gson gson;
	/**
	 * Static, so every interceptor instance shares it and only one refresh runs at a time.
	 */
	private static final Object REFRESH_LOCK = new Object();

	public TokenInterceptor() {
		gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
	}

	private void removeAuthorization(Request.Builder builder) {
		builder.removeHeader("Authorization");
	}

	/**
	 * header() replaces any existing value, so a retry on the same builder overwrites the old
	 * token instead of adding a second one.
	 */
	private void addTokenHeaders(Request.Builder builder, String token) {
		if (token != null) {
			builder.header("Consumer-key", "YOUR_CONSUMER_KEY");
			builder.header("token", token);
		}
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request.Builder builder = chain.request().newBuilder();
		builder.header("Accept", "application/json");
		builder.header("Content-Type", "application/json");
		builder.header("Accept-Language", "th-TH");

		String token = TokenStore.getInstance().getToken();

		removeAuthorization(builder);
		addTokenHeaders(builder, token);

		Response response = chain.proceed(builder.build());

		if (response.code() == 401) {
			// A 401 that carries "via" is returned unchanged, with no refresh.
			boolean isMiddleware = response.headers().get("via") != null;

			if (!isMiddleware) {
				synchronized (REFRESH_LOCK) {
				// Another call may already have refreshed the token; if so, retry with that one.
				String current = TokenStore.getInstance().getToken();
				// Example: this request was sent with "A" and another thread has since stored "B";
				// "B" differs, so this retries with "B" and skips validate.
				if (current != null && !current.equals(token)) {
					addTokenHeaders(builder, current);
					response.close();
					return chain.proceed(builder.build());
				}
				// Clearing first means a failed validate leaves no token, so the check below falls
				// through and returns the original 401.
				TokenStore.getInstance().clearToken();

				// This client gets no interceptors, so the validate call does not pass back
				// through this class.
				OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
				clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
				clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
				clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);

				OkHttpClient client = clientBuilder.build();

				Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
						.baseUrl(HttpSetup.gatewayUrl("https://api.egov.go.th/"))
						.addConverterFactory(GsonConverterFactory.create(gson));
				// Built once without the client; the result is not used.
				retrofitBuilder.build();

				Retrofit retrofit = retrofitBuilder.client(client).build();

				retrofit2.Response<AuthResponse> authResponse = retrofit.create(AuthApi.class)
						.validate(TokenStore.getInstance().getClientId(), "YOUR_CONSUMER_SECRET")
						.execute();

				if (authResponse.isSuccessful()) {
					TokenStore.getInstance().setToken(authResponse.body().getResult());
				}

				// There is only one retry; its response is returned even if it is another 401.
				if (TokenStore.getInstance().getToken() != null) {
					addTokenHeaders(builder, TokenStore.getInstance().getToken());
					// OkHttp 3.14 makes no second request while the first response is open.
					response.close();
					return chain.proceed(builder.build());
				}
				}
			}
		}

		return response;
	}
}
