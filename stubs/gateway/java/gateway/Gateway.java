/*
 * Stand-in for the app's remote gateway: the hospital's digital-ID/e-gov gateway (api.egov.go.th)
 * and the e-payment host. It is not part of the app. It serves on 127.0.0.1 through OkHttp's
 * MockWebServer, keeps accounts, tokens, OTPs, bookings and settings in memory, reads patients and
 * their records from a data file, and never completes a payment.
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The server: one dispatcher over a route table ("METHOD /path" to handler), the gateway token, the
 * envelopes, the encryption of answers and the log. The handlers are in DigitalId, Hospital and
 * Epayment. Start it alone with main(host, port, data file), or from a test with start()/stop().
 */
public final class Gateway {

    public static final String DEFAULT_DATA = "stubs/gateway/data/patients.json";

    // The client credentials the app is built with (TokenInterceptor, AuthApi, MobileBody).
    static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    static final String AGENT_ID = "YOUR_AGENT_ID";
    static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    static final String WS_CONSUMER_KEY = "YOUR_WS_CONSUMER_KEY";

    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    // "today", "today+14", "today-3 09:30:00" in the data file become dates relative to the start.
    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)?( \\d{2}:\\d{2}:\\d{2})?");
    // Kept so MockWebServer's per-request INFO lines stay off.
    private static final Logger SERVER_LOGGER = Logger.getLogger(MockWebServer.class.getName());

    /** One route. */
    interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer at once with the given response. */
    static final class Reply extends RuntimeException {
        final MockResponse response;

        Reply(MockResponse response) {
            super(null, null, false, false);
            this.response = response;
        }
    }

    /** A one-time code sent to a mobile number or an e-mail address. */
    static final class Otp {
        final String to;
        final String code;
        final String ref;

        Otp(String to, String code, String ref) {
            this.to = to;
            this.code = code;
            this.ref = ref;
        }

        boolean matches(String code, String ref) {
            return this.code.equals(code) && (ref == null || this.ref.equals(ref));
        }
    }

    /** One request as the handlers read it. */
    static final class Call {
        final String method;
        final String path;
        final HttpUrl url;
        final Headers headers;
        final String rawBody;
        final JsonObject body;

        Call(RecordedRequest request) {
            method = request.getMethod();
            url = request.getRequestUrl();
            path = url.encodedPath();
            headers = request.getHeaders();
            rawBody = request.getBody().readUtf8();
            JsonElement json = rawBody.trim().startsWith("{") ? JsonParser.parseString(rawBody) : null;
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        String header(String name) {
            return headers.get(name);
        }

        String field(String name) {
            return text(body, name);
        }

        /** A body field or query parameter that must be there. */
        String need(String name) {
            String value = "GET".equals(method) ? query(name) : field(name);
            if (blank(value)) {
                throw new IllegalArgumentException(name + " is required");
            }
            return value;
        }

        /** A field of a form-encoded body (the payment page). */
        String form(String name) {
            for (String pair : rawBody.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data;
    final DigitalId digitalId;
    final Hospital hospital;
    final Epayment epayment;

    private final String host;
    private final int port;
    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> openRoutes = new HashSet<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> lastOtps = new ConcurrentHashMap<>();
    private final List<String> log = new ArrayList<>();
    private final KeyPair keyPair;
    private final String publicKey;
    private long tokenLifetime = 60 * 60 * 1000L;
    private int sequence;
    private String baseUrl;

    public Gateway(String dataFile) throws IOException {
        this("127.0.0.1", 0, dataFile);
    }

    /** Port 0 takes a free port. The data file is a path, or else a class-path resource. */
    public Gateway(String host, int port, String dataFile) throws IOException {
        this.host = host;
        this.port = port;
        this.data = load(dataFile);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getUrlEncoder().encodeToString(keyPair.getPublic().getEncoded());
        open("GET /ws/auth/validate", this::validate);
        digitalId = new DigitalId(this);
        hospital = new Hospital(this);
        epayment = new Epayment(this);
    }

    /** Usage: Gateway [host [port [data file]]]; defaults 127.0.0.1, a free port, DEFAULT_DATA. */
    public static void main(String[] args) throws Exception {
        Gateway gateway = new Gateway(args.length > 0 ? args[0] : "127.0.0.1",
                args.length > 1 ? Integer.parseInt(args[1]) : 0,
                args.length > 2 ? args[2] : DEFAULT_DATA);
        System.out.println("gateway listening on " + gateway.start());
        Thread.currentThread().join();
    }

    /** Starts serving and returns the base URL, e.g. http://127.0.0.1:41234 (the gateway.url setting). */
    public String start() throws IOException {
        SERVER_LOGGER.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return Gateway.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName(host), port);
        baseUrl = "http://" + host + ":" + server.getPort();
        log("serving on " + baseUrl);
        return baseUrl;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public String url() {
        return baseUrl;
    }

    /** The last OTP sent to this mobile number or e-mail address, or null. */
    public String lastOtp(String to) {
        return lastOtps.get(to);
    }

    /** Every line logged so far: requests, OTPs sent, accounts, bookings, payments. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** How long a gateway token from /ws/auth/validate stays valid (default one hour). */
    public synchronized void setTokenLifetime(long millis) {
        tokenLifetime = millis;
    }

    /** Lets every gateway token issued so far expire, so the next call gets a 401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        MockResponse response;
        try {
            Call call = new Call(request);
            String key = call.method + " " + call.path;
            if (!routes.containsKey(key)) {
                key = call.method + " " + call.path.substring(0, call.path.lastIndexOf('/') + 1) + "*";
            }
            Handler handler = routes.get(key);
            if (handler == null) {
                response = error(404, "No such endpoint: " + call.method + " " + call.path);
            } else {
                if (!openRoutes.contains(key)) {
                    checkToken(call);
                }
                response = handler.handle(call);
            }
        } catch (Reply reply) {
            response = reply.response;
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | DateTimeException
                | UnsupportedOperationException | ClassCastException | IndexOutOfBoundsException e) {
            response = error(400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            log("error: " + e);
            response = error(500, e.toString());
        }
        log(request.getMethod() + " " + request.getPath() + " -> " + response.getStatus().substring(9));
        return response;
    }

    /** Every route but the open ones needs a live token from /ws/auth/validate (TokenInterceptor). */
    private void checkToken(Call call) {
        Long expiry = tokens.get(call.header("token"));
        if (!CONSUMER_KEY.equals(call.header("Consumer-key")) || expiry == null || expiry < System.currentTimeMillis()) {
            throw new Reply(error(401, "Unauthorized"));
        }
    }

    private MockResponse validate(Call call) {
        if (!CONSUMER_KEY.equals(call.header("Consumer-key")) || !AGENT_ID.equals(call.query("AgentID"))
                || !CONSUMER_SECRET.equals(call.query("ConsumerSecret"))) {
            return json(401, obj("Message", "Unknown consumer"));
        }
        String token = token();
        tokens.put(token, System.currentTimeMillis() + tokenLifetime);
        return json(200, obj("Result", token));
    }

    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** A route that needs no gateway token (pages and files a browser or image loader opens). */
    void open(String key, Handler handler) {
        routes.put(key, handler);
        openRoutes.add(key);
    }

    // ---- answers ----

    MockResponse json(int status, Object body) {
        return new MockResponse().setStatus("HTTP/1.1 " + status + " " + reason(status))
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    MockResponse html(int status, String text) {
        return new MockResponse().setStatus("HTTP/1.1 " + status + " " + reason(status))
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                        + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>");
    }

    /** An error body every envelope of the app can read its message from. */
    MockResponse error(int status, String message) {
        return json(status, obj("code", String.valueOf(status), "messageCode", status, "message", message));
    }

    /** Digital-ID envelope (app.api.ApiResponse). */
    MockResponse digitalId(String code, String message, Object data) {
        return json(200, obj("code", code, "message", message, "data", data));
    }

    /**
     * Hospital envelope (ServiceResponseDto). When the request carries X-Public-Key the result goes
     * out encrypted for that key, as MainApplication.EncryptionInterceptor decrypts it.
     */
    MockResponse service(Call call, int code, String message, Object result) {
        Map<String, Object> body = obj("requestTimeStamp", System.currentTimeMillis() / 1000, "messageCode", code,
                "message", message, "result", result);
        String clientKey = call.header("X-Public-Key");
        if (clientKey == null) {
            return json(200, body);
        }
        body.put("result", result == null ? "" : encrypt(gson.toJson(result), clientKey));
        return json(200, body).setHeader("X-Public-Key", publicKey);
    }

    /** E-payment and deletion envelope (OpenIdResponse): the codes are strings. */
    MockResponse openId(String code, String message, Object result) {
        return json(200, obj("result", result, "messageCode", code, "message", message,
                "requestTimeStamp", String.valueOf(System.currentTimeMillis() / 1000), "errorMessages", ""));
    }

    /**
     * AES/CBC/PKCS5 with key SHA-256(ECDH(server, client)) and IV MD5(serverKey + clientKey), the
     * keys as the Base64 URL-safe X.509 header texts: the app calls
     * AesCrypto.decryptPayload(result, clientKey, clientPrivateKey, serverKey), which hashes
     * serverKey + clientKey.
     */
    private String encrypt(String plain, String clientKey) {
        try {
            PublicKey client = KeyFactory.getInstance("EC")
                    .generatePublic(new X509EncodedKeySpec(Base64.getUrlDecoder().decode(clientKey)));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(client, true);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            byte[] iv = MessageDigest.getInstance("MD5").digest((publicKey + clientKey).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return Base64.getUrlEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Reply(json(400, obj("messageCode", 400, "message", "X-Public-Key is not a P-256 public key",
                    "result", "")));
        }
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 302: return "Found";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 409: return "Conflict";
            default: return status < 500 ? "Client Error" : "Server Error";
        }
    }

    // ---- shared helpers ----

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Reads dd/MM/yyyy HH:mm:ss or dd/MM/yyyy; null for anything else. */
    static LocalDateTime dateTime(String value) {
        if (value == null) {
            return null;
        }
        try {
            return value.length() > 10 ? LocalDateTime.parse(value, DATE_TIME) : LocalDate.parse(value, DATE).atStartOfDay();
        } catch (DateTimeException e) {
            return null;
        }
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(DATE_TIME);
    }

    /** The data file's patient whose field has this value. */
    JsonObject patient(String field, String value) {
        for (JsonElement patient : data.getAsJsonArray("patients")) {
            if (value != null && value.equals(text(patient.getAsJsonObject(), field))) {
                return patient.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject hospitalInfo() {
        return data.getAsJsonObject("hospital");
    }

    String url(String path) {
        return baseUrl + path;
    }

    synchronized String id(String prefix) {
        return prefix + String.format("%06d", ++sequence);
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    /** Makes an OTP with a reference code, "sends" it (to the log) and remembers it for lastOtp. */
    Otp sendOtp(String to, String purpose) {
        StringBuilder ref = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            ref.append((char) ('A' + random.nextInt(26)));
        }
        Otp otp = new Otp(to, String.format("%06d", random.nextInt(1000000)), ref.toString());
        lastOtps.put(to, otp.code);
        log("OTP " + otp.code + " (ref " + otp.ref + ") sent to " + to + " for " + purpose);
        return otp;
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[gateway] " + line);
    }

    private static JsonObject load(String file) throws IOException {
        Path path = Paths.get(file);
        InputStream in = Files.exists(path) ? Files.newInputStream(path)
                : Gateway.class.getResourceAsStream(file.startsWith("/") ? file : "/" + file);
        if (in == null) {
            throw new FileNotFoundException(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return resolveDates(JsonParser.parseReader(reader)).getAsJsonObject();
        }
    }

    private static JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                member.setValue(resolveDates(member.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDates(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = RELATIVE_DATE.matcher(element.getAsString());
            if (matcher.matches()) {
                LocalDate day = LocalDate.now(ZONE).plusDays(matcher.group(1) == null ? 0 : Long.parseLong(matcher.group(1)));
                return new JsonPrimitive(day.format(DATE) + (matcher.group(2) == null ? "" : matcher.group(2)));
            }
        }
        return element;
    }
}
