package com.quavinia.fusion.common.config;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.client.ApiConfig;
import com.quavinia.fusion.api.client.ApiInvoker;
import com.quavinia.fusion.api.client.ComputedHttpHeaderValue;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs;
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

/**
 * A similiar instance of {@link ApiConfig}, but specific for REALTIME.
 * Thanks to this class we can define specific configurations for REALTIME.
 * The main configurations is the Authentication Header.
 *
 */
@ExcludeFromProguard
public class RealtimeApiConfig implements ApiConfig {

    public static final int CUSTOM_ENV_ID = 4;

    // authentication parameters
    private final String mLogin;
    private final String mPassword;
    private final SSLSocketFactory mSocketFactory;
    private final ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<>();
    /**
     * Both maps are keyed by header name, so a later put for the same name replaces the earlier
     * value.
     */
    private final ConcurrentHashMap<String, ComputedHttpHeaderValue> computedHeaders = new ConcurrentHashMap<>();
    private DefaultResponseProcessor mDefaultResponseProcessor = new DefaultResponseProcessor();

    /**
     * This is the host label that changeHost puts in place of the server name. It stays "backend"
     * until setServerEnvironment runs.
     */
    private String mServerNameOrIP = "backend";

    private String mServerUrl = "https://backend.transit-app.example";
    private String mWsServerUrl;

    public RealtimeApiConfig(final Context context) {
        this(context, true);
    }

    @NotNull
    private String changeHost(final String serverName, final String serverUrlTmp) {
        final Uri baseURI = Uri.parse(serverUrlTmp);
        final String host = baseURI.getHost().replace(serverName, mServerNameOrIP);
        return baseURI.buildUpon().encodedAuthority(host).toString();
    }

    private void setBaseUrl(String serverUrl) {
        this.mServerUrl = serverUrl;
    }

    private void setWsServerUrl(String wsServerUrl) {
        this.mWsServerUrl = wsServerUrl;
    }

    @Override
    public String getBaseUrl() {
        return mServerUrl;
    }

    @Override
    public int getConnectTimeout() {
        return 10_000;
    }

    @Override
    public Map<String, ComputedHttpHeaderValue> getComputedExtraHeaders() {
        return computedHeaders;
    }

    @Override
    public Map<String, String> getExtraHeaders() {
        return headers;
    }

    @Override
    public String getLogin() {
        return mLogin;
    }

    @Override
    public String getPassword() {
        return mPassword;
    }

    @Override
    public int getReadTimeout() {
        return 30_000;
    }

    @Override
    public ApiInvoker.ResponseProcessor getResponseProcessor() {
        return mDefaultResponseProcessor;
    }

    public String getServerName() {
        return mServerNameOrIP;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return mSocketFactory;
    }

    public String getWsServerUrl() {
        return mWsServerUrl;
    }

    @Override
    public String getUserAgent() {
        return "TRANSIT-ANDROID/10.226.0";
    }

    @Override
    public boolean isDebugLogEnabled() {
        return false;
    }

    /**
     * Every other constructor chains here first and then adds its own headers.
     */
    public RealtimeApiConfig(final Context context, boolean supportAuthenticationHeader) {
        mLogin = context.getString(R.string.__config_rt_server_login);
        mPassword = context.getString(R.string.__config_rt_server_password);
        mWsServerUrl = "wss://backend.transit-app.example:443/realtime/websocket";

        // ajout du IXBENIA
        MainApplication.getInstance().ixbenia.addIxbeNiaHeaders(headers);

        // ajout du accepted-language
        computedHeaders.put("accept-language", new AcceptLanguageHeaderValue(context));

        // With false, no Authorization header is computed for requests using this config.
        if (supportAuthenticationHeader) {
            // ajout du header Authorization
            computedHeaders.put("Authorization", new HMacRealtimeComputerHttpHeaderValue());
        }

        // The field is final and set only here, so getSSLSocketFactory always returns null.
        this.mSocketFactory = null;
    }

    /**
     * The MAAS token headers are added on top of those set by the two-argument constructor.
     */
    public RealtimeApiConfig(final Context context, boolean supportAuthenticationHeader, boolean supportSensitiveMaasHeader) {
        this(context, supportAuthenticationHeader);
        if (supportSensitiveMaasHeader) {
            computedHeaders.put("x-id-token", new MaasIdTokenHeaderValue(context));
            computedHeaders.put("x-access-token", new MaasAccessTokenHeaderValue(context));
        }
    }

    /**
     * Always includes the Authorization header, plus the correlation id.
     */
    public RealtimeApiConfig(@NonNull final Context context, @NonNull ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey connectCorrelationIDPrefsKey) {
        this(context, true);
        computedHeaders.put("X-CorrelationId", new ConnectCorrelationIDHeaderValue(context, connectCorrelationIDPrefsKey));
    }

    // region ENV
    /**
     * Modifie l'adresse serveur en prenant en compte l'environnement
     * sélectionné dans les paramètres de l'application.
     *
     * @param envBackend environnement backend sélectionné
     */
    public void setServerEnvironment(final EnvBackendModel envBackend) {
        final String plannerServerUrl;

        // Must be set before changeHost below, which reads it.
        mServerNameOrIP = envBackend.findServerNameOrIP();

        final String[] ipSplit = mServerNameOrIP.split("\\.");
        final boolean isIp = ipSplit.length == 4;

        if (isIp) {
            plannerServerUrl = "http://" + mServerNameOrIP;
            mWsServerUrl = "ws://" + mServerNameOrIP +  "/realtime/websocket";
        } else {
            plannerServerUrl = changeHost("backend", "https://backend.transit-app.example");
            mWsServerUrl = "wss://backend.transit-app.example:443/realtime/websocket".replace("backend", mServerNameOrIP);
        }

        // Set Planner server urls
        setBaseUrl(plannerServerUrl);
        setWsServerUrl(mWsServerUrl);
    }
    //endregion

}
