/*
 * Declares the token-creation call: a GET with a fixed Consumer-key header, caller-supplied
 * headers and an hn query parameter. TokenInterceptor runs it synchronously.
 */
package app.epayment;

import app.response.OpenIdResponse;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import java.util.Map;

public interface TokenApi {

    @GET("ws/rtaf/v1/epayment/token/create")
    @Headers(
            {"Consumer-key:YOUR_CONSUMER_KEY"}
    )
    retrofit2.Call<OpenIdResponse<TokenResponse>> createToken(@HeaderMap Map<String, String> token, @Query("hn") String hn);
}
