/*
 * Holds one HTTP call as the values a Builder collected and runs it synchronously through OkHttp
 * when the Single from asFlow is subscribed. execute moves the URL onto the gateway host and adds
 * queries and headers in the order they were added. It writes a JSON body only for POST and maps
 * each kind of failure to an ANError with its own detail string. The client and ErrorHandler are
 * read from HttpSetup each time execute runs, so both must be set before any subscription.
 */
package app.network;

import com.androidnetworking.error.ANError;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import app.parser.ErrorHandler;
import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One gateway call: get(url) or post(url), then query, header and body, then build() and asFlow.
 * It goes through the client and parser that HttpSetup holds, on the host HttpSetup.gatewayUrl
 * gives.
 */
public class ApiRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Map<String, String> queries;
    private final Map<String, String> headers;
    private final Object body;

    private ApiRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        // Keeps the builder's own map objects, so query or header calls made on that builder after
        // build() also reach this request.
        this.queries = builder.queries;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public static Builder get(String url) {
        return new Builder("GET", url);
    }

    public static Builder post(String url) {
        return new Builder("POST", url);
    }

    public static class Builder {
        private final String method;
        private final String url;
        /**
         * Insertion order is kept, so parameters and headers go out in the order added; repeating
         * a key replaces its value but keeps the key's first position.
         */
        private final Map<String, String> queries = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object body;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder query(String key, String value) {
            queries.put(key, value);
            return this;
        }

        public Builder header(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * Sent as JSON.
         */
        public Builder body(Object body) {
            this.body = body;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }

    /**
     * The call is made when the result is subscribed to, on the subscriber's scheduler, and the body
     * is read as typeToken's type. A call that gets no answer, an answer of 400 or more, or a body
     * that does not parse ends in an ANError.
     */
    public <T> Single<T> asFlow(TypeToken<T> typeToken) {
        // fromCallable defers the work, so every subscription repeats the whole HTTP call.
        return Single.fromCallable(() -> execute(typeToken.getType()));
    }

    private <T> T execute(Type type) throws ANError {
        ErrorHandler parser = HttpSetup.getErrorHandler();
        // HttpUrl.get throws IllegalArgumentException for a malformed URL; that happens outside
        // the try blocks, so this failure is not turned into an ANError.
        HttpUrl.Builder urlBuilder = HttpUrl.get(HttpSetup.gatewayUrl(url)).newBuilder();
        for (Map.Entry<String, String> query : queries.entrySet()) {
            urlBuilder.addQueryParameter(query.getKey(), query.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if ("POST".equals(method)) {
            request.post(RequestBody.create(JSON, parser.toJson(body)));
        }

        String json;
        // Try-with-resources closes the response on every path, including the throw below; that
        // ANError is not an IOException, so it passes the catch unchanged.
        try (Response response = HttpSetup.getClient().newCall(request.build()).execute()) {
            // The body is read before the status check so an error response keeps it: a 404
            // becomes errorCode 404 with that body attached.
            json = response.body().string();
            if (response.code() >= 400) {
                ANError error = new ANError(response);
                error.setErrorCode(response.code());
                error.setErrorDetail("responseFromServerError");
                error.setErrorBody(json);
                throw error;
            }
        } catch (IOException e) {
            // IOException covers both a failed connection and a failure reading the body; code 0
            // marks errors that carry no HTTP status.
            ANError error = new ANError(e);
            error.setErrorCode(0);
            error.setErrorDetail("connectionError");
            throw error;
        }

        try {
            return parser.fromJson(json, type);
        } catch (RuntimeException e) {
            ANError error = new ANError(e);
            error.setErrorCode(0);
            error.setErrorDetail("parseError");
            throw error;
        }
    }
}
