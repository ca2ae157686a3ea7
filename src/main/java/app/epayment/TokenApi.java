package app.epayment;

import app.response.OpenIdResponse;

import g9.f_2;
import g9.j_2;
import g9.k_2;
import g9.t_2;

import java.util.Map;

public interface TokenApi {

    /**
     * Takes the login token in the map and the hn parsed by TokenManager.
     */
    @f_2("ws/rtaf/v1/epayment/token/create")
    @k_2(
            {"Consumer-key:YOUR_CONSUMER_KEY"}
    )
    e9.a_2<OpenIdResponse<TokenResponse>> createToken(@j_2 Map<String, String> token, @t_2("hn") String hn);
}
