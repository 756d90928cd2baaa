package com.quavinia.fusion.common.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue;
import com.quavinia.fusion.common.auth.AuthInfos;
import com.quavinia.fusion.common.auth.AuthenticationBusinessService;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.HashUtils;
import com.quavinia.fusion.common.util.StringUtils;

import java.net.URL;
import java.util.UUID;

import timber.log.Timber;

/**
 * Calcul du header d'authentification (Bearer ou MAC HMAC-SHA256).
 */
@ExcludeFromProguard
public class HMacRealtimeComputerHttpHeaderValue implements ComputedHttpHeaderValue {

    private String getNonce() {
        // A fresh random UUID is made on every call, so each request carries its own nonce.
        return UUID.randomUUID().toString();
    }

    /**
     * Pour le timestamp : on prend la date courant du system et on convertit
     * au format epoch (en secondes).
     *
     * @return timestamp.
     */
    private String getTimestamp() {
        // For example, 1700000000987 ms becomes "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    @NonNull
    @Override
    public String computeHeader(@NonNull URL url, @NonNull ApiInvoker.Method method, @Nullable String rawData) {
        try {
            final AuthInfos infos = AuthenticationBusinessService.authenticate(MainApplication.getInstance(), false);
            // Without auth infos the header value is an empty string rather than an exception.
            if (infos == null) {
                Timber.w("Auth infos are required for authentication header to be set. This request will probably be rejected.");
                return "";
            }

            // Token sans secret : authentification Bearer
            if (infos.getToken() != null && infos.getSecret() == null) {
                return "Bearer " + infos.getToken();
            }

            final String ts = getTimestamp();
            final String nonce = getNonce();
            final String httpMethod = method.toString();
            final String data = StringUtils.notNull(rawData);
            final String urlStr = url.toExternalForm();

            // SHA-1 of url, method and body joined by ':', so a change to any one of them changes
            // ext and therefore the mac.
            final String extContentToHash = urlStr + ":" + httpMethod + ":" + data;
            final String ext = HashUtils.hashWithSha1(extContentToHash);

            // Fields are joined with ':' in a fixed order: realm, token, secret, ts, nonce, ext.
            // Changing the order or the separator changes the mac. The secret is also the HMAC
            // key.
            final String contentToHash = "appun" + ":" + infos.getToken() + ":" + infos.getSecret() + ":" + ts + ":" + nonce + ":" + ext;
            final String mac = HashUtils.hashWithHmacSha256(contentToHash, infos.getSecret());

            // Only id, ts, nonce and mac are sent. ext itself is not placed in the header.
            String authorizationHeaderValue = "Mac id=\"" + infos.getToken() + "\", ts=\"" + ts + "\", nonce=\"" + nonce + "\", mac=\"" + mac + "\"";

            String deubgSecret = infos.getSecret() == null ?
                    "NULL" :
                    infos.getSecret().length() <= 4 ?
                            "<NOT_PROVIDED>" :
                            "<" + infos.getSecret().substring(0, 4) + "...>";

            // Contenu hashé avec le secret masqué, pour les logs
            String debugContentToHash = "appun" + ":" + infos.getToken() + ":" + deubgSecret + ":" + ts + ":" + nonce + ":" + ext;

            Timber.d("*** HTTP Authentication");
            Timber.d("*** **************************************************************************");
            Timber.d("*** token: %s", infos.getToken());
            Timber.d("*** secret: %s", deubgSecret);
            Timber.d("*** realm: %s", "appun");
            Timber.d("*** ts: %s", ts);
            Timber.d("*** nonce: %s", nonce);
            Timber.d("*** httpMethod: %s", httpMethod);
            Timber.d("*** httpBody: %s", data);
            Timber.d("*** url: %s", urlStr);
            Timber.d("*** extContentToHash: %s", extContentToHash);
            Timber.d("*** ext: %s", ext);
            Timber.d("*** contentToHash: %s", debugContentToHash);
            Timber.d("*** mac: %s", mac);
            Timber.d("*** Authorization header value: %s", authorizationHeaderValue);
            Timber.d("***************************************************************************************************");

            return authorizationHeaderValue;
        } catch (Exception e) {
            // Any failure, including hashing errors, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
