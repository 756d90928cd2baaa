package com.solraren.android.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextOverrideExtractor implements ScreenNameResolver<String, ViewGroup> {
    private final boolean useOverride;

    @Nullable
    private final String overrideText;

    @NonNull
    private final ScreenNameResolver<String, ViewGroup> delegate;

    public TextOverrideExtractor(boolean useOverride,
                                 @Nullable String overrideText,
                                 @NonNull ScreenNameResolver<String, ViewGroup> delegate) {
        this.useOverride = useOverride;
        this.overrideText = overrideText;
        this.delegate = delegate;
    }

    /**
     * With the override on, a non-null overrideText wins over the delegate. With it off, the
     * delegate's name is returned unless it equals overrideText, e.g. override "Home" and delegate
     * "Home" gives null.
     */
    @Override
    public String extract(ViewGroup view) {
        String matched = delegate.extract(view);
        if (useOverride) {
            return overrideText != null ? overrideText : matched;
        } else {
            // The delegate must not return null here, or equals throws.
            return !matched.equals(overrideText) ? matched : null;
        }
    }
}
