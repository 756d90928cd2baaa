package com.quavinia.fusion.common.util;

import android.content.res.Resources;

import androidx.annotation.DimenRes;

import com.quavinia.fusion.MainApplication;

/**
 * Pixel sizes for the device density, for code that holds no context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * dp converted to whole pixels with the screen density, rounded to the nearest pixel.
     */
    public static int dpToPx(final int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The pixel size of a dimension resource of the app.
     */
    public static int dpToPxFromDimens(@DimenRes final int dimenRes) {
        return MainApplication.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }
}
