package co.ixbenia.sdk.internal;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import co.ixbenia.sdk.IxbeNiaSDKListener;
import okhttp3.RequestBody;

/**
 * Entry points into the internal package: the cookie storage, the form body of a protection
 * request and the cookie values.
 */
public final class IxbeNiaUtils {
    private IxbeNiaUtils() {
    }

    /** Form fields are never null. */
    @NonNull
    static String formatParameter(@Nullable String value) {
        return value == null ? "" : value.trim();
    }

    @NonNull
    public static SharedStorage storage(@NonNull Context context) {
        return new SharedStorage(context.getApplicationContext());
    }

    @NonNull
    public static RequestBody requestBody(@Nullable IxbeNiaSDKListener listener,
                                          @NonNull Application application,
                                          @NonNull ClientConfig config) {
        return new IxbeNiaRequestFactory(listener, new WeakReference<>(application), config).buildRequestBody();
    }

    /** The name=value part of each stored Set-Cookie line, joined as a Cookie header. */
    @NonNull
    public static String cookieHeader(@Nullable Set<String> cookies) {
        List<String> pairs = new ArrayList<>();
        if (cookies != null) {
            for (String cookie : cookies) {
                String pair = cookie.split(";", 2)[0].trim();
                if (!pair.isEmpty()) {
                    pairs.add(pair);
                }
            }
        }
        return android.text.TextUtils.join("; ", pairs);
    }

    /** The value of the first stored cookie, sent back as the client id. */
    @NonNull
    public static String cookieId(@Nullable Set<String> cookies) {
        String header = cookieHeader(cookies);
        int start = header.indexOf('=');
        if (start < 0) {
            return "";
        }
        int end = header.indexOf(';', start);
        return header.substring(start + 1, end < 0 ? header.length() : end);
    }
}
