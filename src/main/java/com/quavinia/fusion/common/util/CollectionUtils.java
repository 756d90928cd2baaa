package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtils {

    public static <T> boolean contains(final Collection<T> collection, final T object) {
        if (collection == null) {
            return false;
        }
        return collection.contains(object);
    }

    /**
     * A comparator result of 0 counts as a match. A null or empty collection gives false.
     */
    public static <T> boolean contains(final Collection<T> collection, final T object, Comparator<T> comparator) {
        if (isEmpty(collection)) {
            return false;
        }
        for (T element : collection) {
            if (comparator.compare(element, object) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, [a, a, b] and [b, a] give true. Elements need consistent equals and hashCode.
     */
    public static boolean containsSameElements(@NonNull final Collection col1, @NonNull final Collection col2) {
        // Compared as sets, so duplicates are ignored
        final Set set1 = new HashSet(col1);
        final Set set2 = new HashSet(col2);
        return set1.equals(set2);
    }

    /**
     * Move an element T in a list <T> on the top of this list</T>
     *
     * @param <T>           like AutocompleteProposal etc
     * @param inputList     the list on which elements are moved
     * @param objectToMoved the element to  move to the top of the list
     */
    public static <T> void moveItemToTop(@NonNull final List<T> inputList, @Nullable final T objectToMoved) {
        // check if object T is contains in the inputList
        if (inputList.contains(objectToMoved)) {
            // remove object T from the list to avoid a duplicate
            inputList.remove(objectToMoved);
            // add this address on the top of the list
            inputList.add(0, objectToMoved);
        }
    }

    /**
     * Null-safe, so callers need no separate null check.
     */
    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(final Collection collection) {
        return !isEmpty(collection);
    }

    /**
     * @return never {@code null} list
     * return an unmodifiable empty collection if the input is null
     */
    public static <T> Collection<T> notNull(Collection<T> collection) {
        // The returned empty set is immutable, so callers must not add to it.
        return collection == null ? Collections.<T>emptySet() : collection;
    }

    @NonNull
    public static <T> List<T> notNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static int size(final Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    @Nullable
    public static <T> List<T> copyOrNull(@Nullable List<T> source) {
        // Shallow copy: the elements themselves are shared with the source.
        return source != null ? new ArrayList<>(source) : null;
    }
}
