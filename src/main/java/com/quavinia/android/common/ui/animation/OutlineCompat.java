package com.quavinia.android.common.ui.animation;

import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline helpers, so a view casts its elevation shadow on its bounds.
 */
public final class OutlineCompat {

    private OutlineCompat() {
    }

    /**
     * Gives the view a rectangular outline matching its bounds.
     */
    public static void addRectOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
