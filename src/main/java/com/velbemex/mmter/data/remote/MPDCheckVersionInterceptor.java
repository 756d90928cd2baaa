package com.velbemex.mmter.data.remote;

import androidx.annotation.NonNull;

import com.velbemex.mmter.domain.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MPDCheckVersionInterceptor implements Interceptor {

    private final static String X_CLIENT_VERSION = "X-CLIENT-VERSION";
    private final static String X_UPDATE_AVAILABLE = "X-UPDATE-AVAILABLE";

    private final SessionManager sessionManager;

    MPDCheckVersionInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request.Builder requestBuilder = chain.request().newBuilder();

        // Every request carries the client version. addHeader appends, so an existing value stays
        // alongside it.
        requestBuilder.addHeader(X_CLIENT_VERSION, "mmt-android;6.213.0");

        Response response = chain.proceed(requestBuilder.build());

        // parseBoolean ignores case and returns false for a missing header. Every response
        // therefore overwrites the version status, and anything but "true" marks the app up to
        // date.
        if (Boolean.parseBoolean(response.header(X_UPDATE_AVAILABLE))) {
            sessionManager.updateVersionStatusAsRecommended();
        } else {
            sessionManager.saveVersionStatusAsUpToDate();
        }

        return response;
    }
}
