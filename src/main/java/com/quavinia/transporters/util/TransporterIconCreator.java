package com.quavinia.transporters.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.quavinia.transporters.R;

/**
 * Builds a coloured text badge for a line label from hex colour strings, using resource colours
 * when a string is absent or unparsable.
 */
public class TransporterIconCreator {

    /**
     * Builds a new {@link ColorStateList} from the given hexColor
     */
    @NonNull
    private static ColorStateList createBackgroundTintList(@NonNull Context context, @Nullable String hexColor) {
        Integer color = parseColorOrNull(hexColor);
        if (color == null) {
            color = ContextCompat.getColor(context, R.color.default_icon_background);
        }
        return ColorStateList.valueOf(color);
    }

    /**
     * Resolves the color from the given hexColor
     */
    private static int resolveTextColor(@NonNull Context context, @Nullable String hexColor) {
        Integer color = parseColorOrNull(hexColor);
        if (color == null) {
            color = ContextCompat.getColor(context, R.color.default_icon_text);
        }
        return color;
    }

    /**
     * Create a {@link TextView} for the transporter icon
     */
    public static TextView createView(
            @NonNull Context context,
            @Nullable String label,
            @Nullable String hexForegroundColor,
            @Nullable String hexBackgroundColor) {

        // The theme wrapper makes the new TextView take its defaults from the LexIconTextView
        // style.
        Context contextWrapper = new ContextThemeWrapper(context, R.style.LexIconTextView);
        TextView textView = new TextView(contextWrapper);
        textView.setText(nullToEmpty(label));
        // Colours are accepted with or without a leading '#', e.g. "FF0000" is parsed as
        // "#FF0000".
        textView.setTextColor(resolveTextColor(context, ensureHashPrefix(hexForegroundColor)));

        ColorStateList colorStateList = createBackgroundTintList(context, ensureHashPrefix(hexBackgroundColor));
        // Tints the view's existing background instead of replacing it.
        ViewCompat.setBackgroundTintList(textView, colorStateList);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);

        return textView;
    }

    @Nullable
    private static Integer parseColorOrNull(@Nullable String hexColor) {
        if (hexColor == null) {
            return null;
        }
        Integer color = null;
        // Color.parseColor throws IllegalArgumentException for unrecognised formats. The error is
        // logged and null is returned, so callers fall back to a default colour.
        try {
            color = Color.parseColor(hexColor);
        } catch (IllegalArgumentException e) {
            Log.d("TransporterIconCreator", e.getMessage(), e);
        }
        return color;
    }

    private static String ensureHashPrefix(@Nullable String hexColor) {
        // Null stays null, so the default colour is used. An empty string becomes "#", which fails
        // parsing and also falls back to the default.
        if (hexColor != null && !hexColor.startsWith("#")) {
            return "#" + hexColor;
        }
        return hexColor;
    }

    @NonNull
    private static String nullToEmpty(@Nullable String str) {
        return str == null ? "" : str;
    }
}
