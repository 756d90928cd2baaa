package com.solraren.android.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps another resolver and can force a fixed screen name.
 */
public class DelayedScreenEvent implements ScreenNameResolver<String, ViewGroup> {

    public final boolean useOverride;

    @Nullable
    public final String overrideName;

    @NonNull
    public final ScreenNameResolver<String, ViewGroup> delegate;

    public DelayedScreenEvent(boolean useOverride, @Nullable String overrideName, @NonNull ScreenNameResolver<String, ViewGroup> delegate) {
        this.useOverride = useOverride;
        this.overrideName = overrideName;
        this.delegate = delegate;
    }

    @Override
    public String resolve(final ViewGroup viewGroup) {
        // The delegate is always called, even when its result will be replaced by the override.
        String screenName = delegate.resolve(viewGroup);

        // The override applies only when enabled and non-null. Otherwise the delegate's name,
        // possibly null, is returned.
        if (useOverride && overrideName != null) {
            screenName = overrideName;
        }

        return screenName;
    }
}
