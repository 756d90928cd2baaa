package com.quavinia.fusion.feature.itinerary.bo;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Plain holder. Both fields start null and are assigned directly.
 */
public class AdditionalInfo {

    @Nullable
    public Drawable drawable;

    @Nullable
    public CharSequence text;

}
