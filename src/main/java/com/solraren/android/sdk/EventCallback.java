package com.solraren.android.sdk;

import androidx.annotation.NonNull;

public interface EventCallback {
    /**
     * event and viewId are never null; hasAccessibility comes with each event.
     */
    void onEvent(@NonNull UiEvent event, @NonNull String viewId, boolean hasAccessibility);
}
