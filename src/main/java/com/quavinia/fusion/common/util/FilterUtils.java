package com.quavinia.fusion.common.util;

import java.util.ArrayList;
import java.util.Collection;

public class FilterUtils {

    public interface Filter<T> {
        boolean accept(T item);
    }

    /**
     * A null filter returns the input instance itself, and a null input returns null. Otherwise a
     * new list is built that keeps iteration order.
     */
    public static <T> Collection<T> apply(final Collection<T> array, final Filter<T> filter) {
        if (filter == null) {
            return array;
        }

        if (array == null) {
            return null;
        }

        final ArrayList<T> filtered = new ArrayList<>();

        for (T i : array) {
            if (filter.accept(i)) {
                filtered.add(i);
            }
        }

        return filtered;
    }
}
