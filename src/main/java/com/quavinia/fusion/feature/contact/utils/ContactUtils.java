package com.quavinia.fusion.feature.contact.utils;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * Contact helpers shared by the contact picker, the contact feature and the settings screen.
 */
public final class ContactUtils {

    private ContactUtils() {
    }

    /**
     * Asks the system for the contacts permission; the answer reaches the activity's
     * onRequestPermissionsResult with the given request code.
     */
    public static void requestContactPermissions(@NonNull final Activity activity, final int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
    }
}
