package com.quavinia.fusion.common.collection;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MultiMap<A, B> {

    private final HashMap<A, HashSet<B>> setsByKey = new HashMap<>();

    public void clear() {
        setsByKey.clear();
    }

    /**
     * Returns the live set, so changing it changes the map. A missing key gives an immutable empty
     * set instead.
     */
    @NonNull
    public Set<B> get(A a) {
        Set<B> bs = setsByKey.get(a);
        return bs == null ? Collections.emptySet() : bs;
    }

    /**
     * Returns false when b is already stored under a.
     */
    public boolean put(A a, B b) {
        HashSet<B> bs = setsByKey.get(a);
        if (bs == null) {
            bs = new HashSet<>();
            setsByKey.put(a, bs);
        }
        return bs.add(b);
    }
}
