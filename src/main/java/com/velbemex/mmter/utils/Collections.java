/*
 * Emptiness checks for collections that also accept null.
 */
package com.velbemex.mmter.utils;

import java.util.Collection;

/**
 * Collection helpers shared by the SDK.
 */
public final class Collections {

    private Collections() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty, so isNotEmpty(null) is false.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
