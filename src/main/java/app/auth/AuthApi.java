/*
 * Retrofit GET to the validate path, sending agent ID and secret as query parameters with a fixed
 * header.
 */
package app.auth;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface AuthApi {
	@GET("/ws/auth/validate")
	@Headers({ "Consumer-key:YOUR_CONSUMER_KEY" })
	Call<AuthResponse> validate(@Query("AgentID") String agentId,
			@Query("ConsumerSecret") String consumerSecret);
}
