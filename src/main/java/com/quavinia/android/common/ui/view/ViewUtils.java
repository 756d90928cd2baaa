package com.quavinia.android.common.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.quavinia.android.common.R;

public class ViewUtils {

    private ViewUtils() {

    }

    /**
     * Counts as transparent only when translucent navigation is set together with either
     * translucent status or system bar backgrounds.
     */
    private static boolean isStatusBarTransparent(@NonNull Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();

        final int translucentFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        return ((attributes.flags & translucentFlag) != 0 || (attributes.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0)
                && (attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void setLightStatusBar(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // Replaces every other system UI visibility flag on the decor view.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Returns screen coordinates. The status bar height is subtracted from y unless the bar is
     * treated as transparent.
     */
    public static int[] getAbsoluteViewPosition(@NonNull Activity activity, View view) {
        final int statusBarHeight = isStatusBarTransparent(activity) ?
                0 :
                getStatusBarHeight(activity);

        int[] coordinates = new int[2];
        view.getLocationOnScreen(coordinates);
        coordinates[1] -= statusBarHeight;

        return coordinates;
    }

    public static int getAbsoluteY(@NonNull Activity activity, View view) {
        return getAbsoluteViewPosition(activity, view)[1];
    }

    public static int getStatusBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        // The top inset of the visible display frame is taken as the status bar height.
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    public static void grayOut(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // Mutating first keeps the filter off other views that share this drawable's state.
        drawable.mutate();
        // SRC_IN keeps the alpha and replaces every colour, leaving a light grey silhouette.
        drawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(drawable);
    }

    public static void restore(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        drawable.mutate();
        drawable.setColorFilter(null);
        imageView.setImageDrawable(drawable);
    }

    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();

        // Translucent status must be cleared and bar backgrounds enabled, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarIconWhite(@NonNull Activity activity) {
        // Replaces all system UI flags, which clears the light status bar flag so the icons turn
        // light.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark icons need M or later. Earlier versions get a semi-transparent grey instead, which
     * keeps light icons readable.
     */
    public static void transparentStatusBar(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(activity, 0);
            setLightStatusBar(activity);
        } else {
            setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.grey_opacity_30));
        }
    }

    public static void whiteStatusBar(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(activity, Color.WHITE);
            setLightStatusBar(activity);
        } else {
            setStatusBarColor(activity, Color.GRAY);
        }
    }
}
