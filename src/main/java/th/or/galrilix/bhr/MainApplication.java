/*
 * Application entry point that sets up process-wide services at start: date and time support, a
 * static instance, two reset preference flags, dependency injection, logging and the shared HTTP
 * client. Outgoing calls pass through two token interceptors and then EncryptionInterceptor. For
 * requests marked for encryption, that interceptor runs a key exchange for each request. It swaps
 * the response's encrypted result for decrypted JSON, or for an error envelope that carries a
 * readable message. The Gson built here, with its LocalDate and LocalDateTime readers, goes only
 * to the HTTP error handler.
 */
package th.or.galrilix.bhr;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.auth.TokenInterceptor;
import app.crypto.AesCrypto;
import app.crypto.EcdhCrypto;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;
import androidx.multidex.MultiDex;
import app.di2.DaggerAppComponent;
import com.jakewharton.threetenabp.AndroidThreeTen;
import app.inject.ActivityInjectorProvider;
import app.inject.ReceiverInjectorProvider;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import logging.ErrorLogger;
import app.network.HttpSetup;
import app.parser.ErrorHandler;
import com.google.gson.reflect.TypeToken;
import app.response.ServiceResponseDto;
import app.util.DateUtils;
import app.util.PreferenceUtils;
import app.util.SilentLogTree;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.KeyPair;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MainApplication extends Application implements ActivityInjectorProvider, ReceiverInjectorProvider {

    /**
     * Null until onCreate assigns it, so getInstance() called before that returns null.
     */
    private static MainApplication instance;

    /**
     * Both injector fields stay null until assigned, as MainApplicationInjector does. Until then
     * receiverInjector() and activityInjector() return null.
     */
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    DispatchingAndroidInjector<Activity> activityInjector;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> receiverInjector() {
        return broadcastReceiverInjector;
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AndroidThreeTen.init(this);

        // Assigned only after AndroidThreeTen.init, so getInstance() is still null during that
        // call.
        instance = this;
        // Both flags are forced to false on every process start. AppointmentOnlineActivity sets
        // setAlarm back to true when it opens.
        PreferenceUtils.savePreference(instance, "setAlarm", false);
        PreferenceUtils.savePreference(instance, "settingDevice", false);

        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);

        // Log calls through ErrorLogger go to a SilentLogTree.
        ErrorLogger.plant(new SilentLogTree());

        // Registers how LocalDateTime and LocalDate values are read from responses. The method names
        // are kept as they stand.
        GsonBuilder builder = new GsonBuilder();
        // LocalDateTime strings are parsed with DateUtils.dateTimeFormatter and LocalDate strings
        // with DateUtils.dateOnlyFormatter, through the two static methods below.
        builder.registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) MainApplication::createGsonConverterFactory);
        builder.registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) MainApplication::createRxCallAdapterFactory);
        // This Gson is used only by the ErrorHandler. EncryptionInterceptor creates its own plain
        // Gson without these date readers.
        Gson formatter = builder.create();

        OkHttpClient okHttpClient = createChuckerBuilder().build();
        HttpSetup.init(this, okHttpClient);
        HttpSetup.setErrorHandler(new ErrorHandler(formatter));

        Log.d("LOGGING", "HTTP LOGGING TURN OFF");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed only on API 19 (KITKAT) and below, because later platforms load
        // several dex files natively.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            MultiDex.install(this);
        }
    }

    /**
     * A value that is not a JSON primitive makes getAsJsonPrimitive throw. Text that does not
     * match the formatter makes parse throw.
     */
    private static LocalDate createRxCallAdapterFactory(JsonElement response, Type type, JsonDeserializationContext context) {
        return LocalDate.parse(response.getAsJsonPrimitive().getAsString(), DateUtils.dateOnlyFormatter);
    }

    private static LocalDateTime createGsonConverterFactory(JsonElement response, Type type, JsonDeserializationContext context) {
        return LocalDateTime.parse(response.getAsJsonPrimitive().getAsString(), DateUtils.dateTimeFormatter);
    }

    /**
     * Application interceptors run in the order they are added on the way out and in reverse on
     * the way back. So EncryptionInterceptor sees the request after both token interceptors, and
     * they receive its rewritten response.
     */
    private OkHttpClient.Builder createChuckerBuilder() {
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        // Read, write and connect timeouts are each 60 seconds.
        config.readTimeout(60L, TimeUnit.SECONDS);
        config.writeTimeout(60L, TimeUnit.SECONDS);
        config.connectTimeout(60L, TimeUnit.SECONDS);
        config.addInterceptor(new TokenInterceptor());
        // A second TokenInterceptor from a different package, added after the app.auth one.
        config.addInterceptor(new app.epayment.TokenInterceptor());
        config.addInterceptor(new EncryptionInterceptor());

        Log.d("LOGGING", "CHUCKER TURN OFF");
        return config;
    }

    /**
     * For requests marked with the "encrypt" header, sends a fresh public key and
     * replaces the encrypted result of the response with its decrypted JSON.
     */
    class EncryptionInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Only requests with the encrypt header take this path; all others go to chain.proceed
            // unchanged at the end.
            if (request.header("encrypt") != null) {
                // A new key pair is made for each request, so the private key exists only for this
                // one call.
                KeyPair keyPair = EcdhCrypto.generateKeyPair();
                // NO_WRAP keeps the encoding on one line, as a header value needs. URL_SAFE uses
                // '-' and '_' in place of '+' and '/'.
                String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP | Base64.URL_SAFE);
                String privateKey = Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP | Base64.URL_SAFE);
                // The encrypt marker is removed before sending, and the server receives only the
                // public key header.
                Response response = chain.proceed(request.newBuilder()
                        .removeHeader("encrypt")
                        .addHeader("X-Public-Key", publicKey)
                        .build());
                // The server's own public key, needed together with both local keys to decrypt the
                // result.
                String xPublicKey = response.header("X-Public-Key");
                Type type = new TypeToken<ServiceResponseDto<JsonElement>>() {
                }.getType();
                // string() consumes the body, so it is read once here and the text is reused
                // below.
                String json = response.body().string();
                ServiceResponseDto<JsonElement> dto;
                try {
                    dto = new Gson().fromJson(json, type);
                } catch (JsonSyntaxException e) {
                    // A body that is not JSON, such as an error page, is read as no envelope.
                    dto = null;
                }
                // A missing server key turns the response into an error even when its body parsed
                // as a valid envelope.
                if (TextUtils.isEmpty(xPublicKey)) {
                    String message = getString(R.string.x_public_key_null);
                    return errorResponse(response, message);
                }
                if (dto != null) {
                    // Only a primitive result counts as the encrypted nonce. A null result, an
                    // object or an array gives a null nonce.
                    String nonce = dto.getResult() != null && dto.getResult().isJsonPrimitive() ? dto.getResult().getAsString() : null;
                    if (TextUtils.isEmpty(nonce)) {
                        // An envelope with messageCode 200 but no result gets the no_result
                        // message. For any other code, the server's own message is passed on.
                        if (dto.getMessageCode() == 200) {
                            String message = getString(R.string.no_result);
                            return errorResponse(response, message);
                        }
                        String message = dto.getMessage();
                        return errorResponse(response, message);
                    }
                    try {
                        // Decryption uses the nonce, both keys of this request and the server's
                        // key. Any exception is recorded to Crashlytics and becomes the
                        // decrypt_problem message.
                        String content = AesCrypto.decryptPayload(nonce, publicKey, privateKey, xPublicKey);
                        MediaType contentType = response.body().contentType();
                        // Only the result is replaced by the parsed JSON tree. The other envelope
                        // fields are written back as they were read.
                        dto.setResult(new JsonParser().parse(content));
                        // The new body keeps the original content type, and newBuilder keeps the
                        // status code and headers.
                        ResponseBody body = ResponseBody.create(contentType, new Gson().toJson(dto));
                        return response.newBuilder().body(body).build();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        String message = getString(R.string.decrypt_problem);
                        return errorResponse(response, message);
                    }
                }
                return response;
            }
            return chain.proceed(request);
        }

        /**
         * Builds an envelope that carries only the message. Gson's default skips null fields, so
         * the serialized JSON has no result key. The original status and headers are kept.
         */
        private Response errorResponse(Response response, String message) {
            ServiceResponseDto<Object> dto = new ServiceResponseDto<>();
            dto.setResult(null);
            dto.setMessage(message);
            ResponseBody body = ResponseBody.create(response.body().contentType(), new Gson().toJson(dto));
            return response.newBuilder().body(body).build();
        }
    }
}
