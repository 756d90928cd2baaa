package com.velbemex.mmter.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.view.Surface;
import android.view.WindowManager;

public class DeviceHelper {

    public static final int ALWAYS_FINISH_ACTIVITIES_ENABLE = 1;

    public static boolean isAlwaysFinishActivitiesOptionEnabled(Context context) {
        int value;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // A missing setting reads as 0. Only the exact value 1 counts as enabled.
            value = Settings.System.getInt(context.getContentResolver(), Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        } else {
            value = Settings.System.getInt(context.getContentResolver(), Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        }
        return value == ALWAYS_FINISH_ACTIVITIES_ENABLE;
    }

    /**
     * Locks to the current physical orientation, including the reverse variants, so the screen
     * does not flip while locked.
     */
    public static void lockOrientation(Activity activity) {
        // Stop the screen orientation changing during an event
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int orientation = activity.getResources().getConfiguration().orientation;
        int requestedOrientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Rotation alone cannot give the orientation, because a device's natural orientation
            // may be portrait or landscape. Combining it with the configured orientation picks
            // normal or reverse.
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }
        } else {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        activity.setRequestedOrientation(requestedOrientation);
    }

    public static void unlockOrientation(Activity activity) {
        // Returns control to the system rather than to any orientation the activity set before
        // lockOrientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
