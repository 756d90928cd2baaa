package com.solraren.android.sdk;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUtils2 {

    /**
     * Get the content ViewGroup of the Activity.
     * {@code activity.getWindow().findViewById(android.R.id.content)}
     *
     * @param activity for whom to find the content view
     * @return the ViewGroup with all user content for this Activity instance
     */
    @Nullable
    public static View getContentView(@NonNull Activity activity) {
        // getWindow() may be null, e.g. before the activity is attached, so callers must handle a
        // null result.
        Window window = activity.getWindow();
        if (window != null) {
            // Also null when no view with the content id is in the window yet.
            return window.findViewById(android.R.id.content);
        }
        return null;
    }
}
