package com.quavinia.android.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.android.common.R;

import java.util.List;

import timber.log.Timber;

public class DeviceUtils {

    public static boolean hasAMicrophone(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * Hide the soft Keyboard.
     *
     * @param v the view that has the focus (preferably the field that has caught
     *          focus)
     */
    public static void hideSoftKeyboard(@Nullable final View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Returns false for a null context or a missing service.
     */
    public static boolean isAccessibilityActivated(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only touch exploration counts, so other enabled accessibility services still give false.
        return accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Test app is installe/unistalled
     *
     * @param context         Current context
     * @param appPackageName  package name of the app to test
     */
    public static boolean isApplicationInstalled(Context context, String appPackageName){
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try{
            // Only NameNotFoundException means the package is absent. The returned info is not
            // used.
            pm.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        }catch(PackageManager.NameNotFoundException e){
            installed = false;
        }
        return installed;
    }


    public static boolean isFirstInstall(@NonNull Context context) {
        try {
            // The two timestamps are equal only until the first update, so any update makes this
            // false. If the app's own package cannot be found, this reports true.
            return context.getPackageManager()
                          .getPackageInfo(context.getPackageName(), 0).firstInstallTime ==
                   context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return true;
        }
    }

    public static boolean isLargeWidthDisplay(Context context) {
        // The value comes from resources, so it follows the current configuration's qualifiers.
        return context.getResources().getBoolean(R.bool.isLargeWidthDisplay);
    }

    public static void setScreenBrightness(Window window, float bright) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Android reads -1 as no override (the user's setting) and 0 to 1 as a fixed brightness.
        // The change takes effect only through setAttributes below.
        lp.screenBrightness = bright;
        window.setAttributes(lp);
    }

    /**
     * Show the soft Keyboard.
     *
     * @param v the view that has the focus (preferably the field that should
     *          catch focus)
     */
    public static void showSoftKeyboard(@Nullable final View v) {
        // Make sure the view is not null and view has a valid context
        if (v == null || v.getContext() == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT lets the system decline to show the keyboard.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean supportsIntent(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> list = manager.queryIntentActivities(intent, 0);
        // Null or empty means no activity can handle the intent.
        return list != null && !list.isEmpty();
    }

    public static boolean supportsWebBrowser(Context context) {
        // Any https view intent works as a probe. The answer is whether some activity can open web
        // links.
        return supportsIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://example-url.com")));
    }
}
