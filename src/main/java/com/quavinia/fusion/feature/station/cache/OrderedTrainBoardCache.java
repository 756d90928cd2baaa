package com.quavinia.fusion.feature.station.cache;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.cache.LruGenericCache;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

/**
 * Holds the last ordered train boards per station UIC. Entries expire after five minutes.
 */
public class OrderedTrainBoardCache extends LruGenericCache<String, OrderedTrainBoardsWrapper> {

    private static OrderedTrainBoardCache instance;

    private OrderedTrainBoardCache() {
    }

    public static OrderedTrainBoardCache getInstance() {
        if (instance == null)
            instance = new OrderedTrainBoardCache();
        return instance;
    }

    @Override
    protected Type getResponseTypeToken() {
        return OrderedTrainBoardsWrapper.class;
    }

    @Override
    public long getTtlInMillis() {
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    protected String makeKeyForRequest(@NonNull String uic) {
        // The UIC is the key as-is, with no prefix.
        return uic;
    }

}
