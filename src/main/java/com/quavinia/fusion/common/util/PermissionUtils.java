/*
 * Requests external-storage write permission for an activity; the result callback receives request
 * code 1026.
 */
package com.quavinia.fusion.common.util;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    public static void checkWritePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1026);
    }
}
