package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Wraps a string value queued by {@link EventQueue}.
 */
public class IdentifiedItem {
    /**
     * Non-null by annotation only, as the constructor does not check it.
     */
    @NonNull
    public final String value;

    public IdentifiedItem(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
