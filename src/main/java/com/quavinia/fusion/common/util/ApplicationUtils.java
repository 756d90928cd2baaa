package com.quavinia.fusion.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.AlertDialog;

import com.quavinia.fusion.MainApplication;

import java.io.Closeable;

import timber.log.Timber;

/**
 * Small helpers shared by the screens: the error dialog, quiet closing, and checks that only fail
 * loudly in a debuggable build.
 */
public final class ApplicationUtils {

    private ApplicationUtils() {
    }

    /**
     * A dialog showing message with a single OK button that closes it. The caller shows it.
     */
    public static AlertDialog makeErrorDialog(final Context context, final String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /**
     * Closes closeable, ignoring null and logging a failure instead of throwing it.
     */
    public static void safeClose(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Timber.w(e, "Error while closing %s", closeable);
        }
    }

    /**
     * Throws IllegalStateException with message in a debuggable build; only logs it otherwise.
     */
    public static void exceptIfDebug(final String message) {
        final MainApplication application = MainApplication.getInstance();
        if (application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw new IllegalStateException(message);
        }
        Timber.e(message);
    }
}
