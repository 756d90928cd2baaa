package com.quavinia.transporters.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.atomic.AtomicReference;

public class ParisineTypeFace {

    private static final AtomicReference<Typeface> cachedTypeface = new AtomicReference<>();

    /**
     * The font is loaded from assets once and then reused. Synchronized so concurrent first calls
     * do not each create a Typeface; only the first caller's assets are read.
     */
    public static synchronized Typeface getParisineTypeface(Context context) {
        Typeface typefaceSnapshot = cachedTypeface.get();
        if (typefaceSnapshot != null) {
            return typefaceSnapshot;
        }

        Typeface cachedTypeface = Typeface.createFromAsset(
                context.getAssets(),
                "fonts/parisine-regular.otf" //assets/fonts/parisine-regular.otf
        );
        ParisineTypeFace.cachedTypeface.set(cachedTypeface);
        return cachedTypeface;
    }
}
