package com.velbemex.mmter.data.remote.v2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.utils.Strings;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the MPD headers to each outgoing request and keeps the session token the server sends back.
 * addHeader appends, so a header already on the original request is sent twice.
 */
public class MpdV2HeadersInterceptor implements Interceptor {
    private static final String X_MMT_VERSION = "X-MMT-Version";
    private static final String X_CORRELATION_ID = "X-CorrelationId";
    private static final String API_KEY = "apikey";
    private static final String X_SESSION_TOKEN = "X-SESSION";
    private static final String X_ACCOUNT_REF = "X-Account-Ref";
    private static final String X_CONNECTEUR_ETOIL = "X-CONNECTEUR-ETOIL";

    private final MpdV2ApiEndPoint endPoint;
    private final SessionManager sessionManager;
    private final Application application;
    private final AppHostSettingsRepository appHostSettingsRepository;

    public MpdV2HeadersInterceptor(
            Application application,
            @NonNull MpdV2ApiEndPoint endPoint,
            @NonNull SessionManager sessionManager,
            @NonNull AppHostSettingsRepository appHostSettingsRepository) {
        this.endPoint = endPoint;
        this.sessionManager = sessionManager;
        this.application = application;
        this.appHostSettingsRepository = appHostSettingsRepository;
    }

    /**
     * Calls whose last path segment is offres, trajets-offres or meilleur-tarif are sent without
     * the account reference. A trailing slash makes the last segment empty, so "/offres/" still
     * gets the header.
     */
    private boolean shouldAddXAccountRef(Request request) {
        List<String> pathSegments = request.url().pathSegments();
        int size = pathSegments.size();
        if (size > 0) {
            String pathEnd = pathSegments.get(size - 1);
            return !(pathEnd.equals("offres") || pathEnd.equals("trajets-offres") || pathEnd.equals("meilleur-tarif"));
        }

        return true;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = sessionManager.token();
        // A missing or empty token sends no session header rather than a bare "Bearer ".
        if (!Strings.isEmpty(token)) {
            builder.addHeader(X_SESSION_TOKEN, "Bearer " + token);
        }
        // Sent on every request, whatever the session state.
        builder.addHeader(X_CORRELATION_ID, sessionManager.correlationId());
        if (endPoint.getEtoilHeader() != null) {
            builder.addHeader(X_CONNECTEUR_ETOIL, endPoint.getEtoilHeader());
        }
        String accountId = sessionManager.accountId();
        if (Strings.isNotEmpty(accountId) && shouldAddXAccountRef(request)) {
            builder.addHeader(X_ACCOUNT_REF, accountId);
        }
        builder.addHeader(API_KEY, application.getString(R.string.mpd_config_mpd_api_key));
        // The value is the host app identifier with a leading colon, e.g. "abc" is sent as ":abc".
        builder.addHeader(X_MMT_VERSION, ":" + appHostSettingsRepository.getHostAppIdentifier());
        Response response = chain.proceed(builder.build());
        // A session header on the response replaces the stored token. It is kept as received,
        // without the "Bearer " prefix added on the way out.
        if (response.header(X_SESSION_TOKEN) != null) {
            sessionManager.putToken(response.header(X_SESSION_TOKEN));
        }
        return response;
    }

}
