package com.solraren.android.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Both trackActivity overloads only forward to the inherited handleActivity variants, one with and
 * one without a ScreenObserver.
 */
public class ActivityLifecycleHandler extends ActivityHandler<ScreenObserver> {

    public ActivityLifecycleHandler(@NonNull final ViewTreeHelper viewTreeHelper) {
        super(viewTreeHelper);
    }

    @Override
    public void trackActivity(@NonNull Activity activity) {
        handleActivity(activity);
    }

    @Override
    public void trackActivity(@NonNull Activity activity, @NonNull ScreenObserver screenObserver) {
        handleActivity(activity, screenObserver);
    }
}
