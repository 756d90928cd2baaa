package com.velbemex.mmter.data.remote.v2;

import androidx.annotation.NonNull;

import com.quavinia.sdkcommon.mpd.data.settings.model.EtoilEnv;
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv;
import com.velbemex.mmter.ui.common.LogLevel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * The all-args constructor is package-private, so other packages go through the builder or the get
 * factories.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "MpdV2ApiEndPointBuilder")
@Value
public class MpdV2ApiEndPoint {
    String url;
    LogLevel logLevel;
    String etoilHeader;

    /**
     * Leaves etoilHeader null, so the interceptor sends no ETOIL header.
     */
    private static MpdV2ApiEndPoint endpoint(String url, LogLevel logLevel) {
        return MpdV2ApiEndPoint.builder()
                .url(url)
                .logLevel(logLevel)
                .build();
    }

    public static MpdV2ApiEndPoint get(@NonNull MpdEnv env, @NonNull EtoilEnv etoilEnv) {
        MpdV2ApiEndPoint point = get(env);
        // VIDE maps to null, which drops the header. Any other value is sent as its lower-cased
        // name.
        String etoilHeader = etoilEnv == EtoilEnv.VIDE ? null : etoilEnv.name().toLowerCase();
        return MpdV2ApiEndPoint.builder()
                .url(point.getUrl())
                .logLevel(point.getLogLevel())
                .etoilHeader(etoilHeader)
                .build();
    }

    @NonNull
    public static MpdV2ApiEndPoint get(@NonNull MpdEnv mpdEnv) {
        // Only these four environments log at VERBOSE. Every other constant, including any added
        // later, falls to INFO.
        switch (mpdEnv) {
            case LASTBUILD:
            case NEXTPROD:
            case ISOPROD:
            case SNAPSHOT:
                return endpoint(mpdEnv.getUrl(), LogLevel.VERBOSE);
            default:
                return endpoint(mpdEnv.getUrl(), LogLevel.INFO);
        }
    }

}
