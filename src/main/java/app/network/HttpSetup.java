package app.network;

import android.content.Context;

import app.parser.ErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Process-wide setup of the request layer. MainApplication hands in its client and its parser once,
 * so every ApiRequest goes through the same timeouts and interceptors.
 */
public final class HttpSetup {

    /**
     * The gateway host setting (a system property). Unset, each call goes to the host its URL is
     * written with; set, for example to http://127.0.0.1:8080, every gateway call goes there with
     * its path unchanged.
     */
    public static final String GATEWAY_URL = "gateway.url";

    private static OkHttpClient client;
    private static ErrorHandler errorHandler;

    private HttpSetup() {
    }

    /**
     * The context is not kept; only the client is.
     */
    public static void init(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
    }

    static OkHttpClient getClient() {
        return client;
    }

    static ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Returns url on the gateway host setting: with the setting unset url comes back as given,
     * otherwise its scheme and host are replaced and the rest is kept, double slashes included.
     */
    public static String gatewayUrl(String url) {
        String gateway = System.getProperty(GATEWAY_URL);
        if (gateway == null || gateway.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        if (gateway.endsWith("/")) {
            gateway = gateway.substring(0, gateway.length() - 1);
        }
        return gateway + path;
    }
}
