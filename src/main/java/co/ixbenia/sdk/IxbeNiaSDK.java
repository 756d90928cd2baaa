package co.ixbenia.sdk;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import co.ixbenia.sdk.internal.ClientConfig;
import co.ixbenia.sdk.internal.IxbeNiaUtils;
import co.ixbenia.sdk.internal.SharedStorage;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Request protection: the protected server answers a blocked request with 403 and an
 * {@value #CHALLENGE_HEADER} header; the device's description is then posted to the protection
 * endpoint, whose cookie is stored and sent with every later request.
 */
public final class IxbeNiaSDK {
    public static final String CHALLENGE_HEADER = "X-IxbeNia";
    /** The protection service; a run or a test points it elsewhere with {@link Builder#endpoint}. */
    public static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8733/";

    private IxbeNiaSDK() {
    }

    @NonNull
    public static Builder with(@NonNull Application application, @NonNull String key, @NonNull String version) {
        return new Builder(application, key, version);
    }

    public static final class Builder {
        private final Application application;
        private final String key;
        private final String version;
        private final SharedStorage storage;
        private final OkHttpClient client = new OkHttpClient();
        @Nullable private IxbeNiaSDKListener listener;
        private String endpoint = DEFAULT_ENDPOINT;

        Builder(Application application, String key, String version) {
            this.application = application;
            this.key = key;
            this.version = version;
            this.storage = IxbeNiaUtils.storage(application);
        }

        @NonNull
        public Builder listener(@Nullable IxbeNiaSDKListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder endpoint(@NonNull String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        /** Adds the stored protection cookie, if any, to headers sent outside OkHttp (websockets). */
        public void addIxbeNiaHeaders(@NonNull Map<String, String> headers) {
            String cookie = IxbeNiaUtils.cookieHeader(storage.getStoredCookie());
            if (!cookie.isEmpty()) {
                headers.put("Cookie", cookie);
            }
        }

        boolean isChallenge(@NonNull Response response) {
            return response.code() == 403 && response.header(CHALLENGE_HEADER) != null;
        }

        /**
         * Answers the challenge of a blocked request: posts the client's description to the
         * protection endpoint and, when it gives a cookie, stores it and tells the listener.
         */
        void resolveChallenge(@NonNull Request blocked, @Nullable List<IxbeNiaEvent> events) {
            if (listener != null) {
                listener.willDisplayCaptcha();
            }
            String userAgent = blocked.header("User-Agent");
            ClientConfig config = new ClientConfig(
                    IxbeNiaUtils.cookieId(storage.getStoredCookie()), key, version,
                    blocked.url().toString(), userAgent != null ? userAgent : System.getProperty("http.agent"),
                    events);
            Request request = new Request.Builder()
                    .url(endpoint)
                    .post(IxbeNiaUtils.requestBody(listener, application, config))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                Set<String> cookies = new HashSet<>(response.headers("Set-Cookie"));
                if (response.isSuccessful() && !cookies.isEmpty()) {
                    storage.storeCookie(cookies);
                    if (listener != null) {
                        listener.onCaptchaSuccess();
                    }
                } else if (listener != null) {
                    ResponseBody body = response.body();
                    listener.onError(response.code(), body != null ? body.string() : null);
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onError(503, e.getMessage());
                }
            }
        }
    }
}
