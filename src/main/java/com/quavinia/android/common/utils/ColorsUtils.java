package com.quavinia.android.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ColorsUtils {

    public static final String PREFIX_HEXADECIMAL_COLOR = "#";

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        // Below API 23 this falls back to Resources.getColor, which resolves the color without a
        // theme.
        if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.getColor(context, colorRes);
        }
        else {
            return context.getResources().getColor(colorRes);
        }
    }

    @ColorInt
    public static int getDarkerColor(@ColorInt int color, float components) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // The brightness is replaced, not scaled: with components 0.5 the result has brightness
        // 0.5 whatever the input had. Hue and saturation are kept, and the result is fully opaque.
        hsv[2] = components;
        return Color.HSVToColor(hsv);
    }
}
