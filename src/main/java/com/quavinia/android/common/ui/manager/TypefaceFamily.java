package com.quavinia.android.common.ui.manager;

/**
 * The type for a family of {@link android.graphics.Typeface}.
 */
public interface TypefaceFamily {

    /**
     * Key compared exactly by name lookups.
     */
    String getTypefaceName();

    /**
     * Path inside the app assets.
     */
    String getTypefacePath();

}
