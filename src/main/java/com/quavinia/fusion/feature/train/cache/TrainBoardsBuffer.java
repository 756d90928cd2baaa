package com.quavinia.fusion.feature.train.cache;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.common.cache.FastAccessLruCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;

/**
 * Holds each {@link TypedTrainBoardsPayload} in a LRU fashion per station uic.
 * <p>
 * Observers can concurrently listen for a result using {@link #getCacheAsync(String, TrainBoardsBuffer.Callback)}
 * or unsubscribe using {@link #unsubscribe(String, TrainBoardsBuffer.Callback)}.
 * <p>
 * They will receive a notification using {@link TrainBoardsBuffer.Callback#onResultAvailable(TypedTrainBoardsPayload)} (when a cached
 * result exists or the requested data has been fetched by the cache), {@link TrainBoardsBuffer.Callback#onLoadingStarted()} (when a request
 * for this station is loading) or {@link TrainBoardsBuffer.Callback#onError(String)}.
 * <p>
 * It is required to have only 1 instance of this cache, for this reason, please call {@link #getInstance()} to retrieve an instance.
 *
 */
public class TrainBoardsBuffer {
    /**
     * Cached boards expire 50 s (50 * 1000 = 50,000 ms) after their update time.
     */
    public static final int TTL_50_SECONDS_IN_MILLISECONDS = 50 * 1000;
    private static TrainBoardsBuffer instance;

    @VisibleForTesting
    FastAccessLruCache<String, TypedTrainBoardsPayload> cache = new FastAccessLruCache<String, TypedTrainBoardsPayload>() {
        @Override
        protected Type getResponseTypeToken() {
            return TypedTrainBoardsPayload.class;
        }

        @Override
        protected String makeKeyForRequest(@NonNull String request) {
            return "STATION_KEY_PREFIX_" + request;
        }


        @Override
        public long getTtlInMillis() {
            return TTL_50_SECONDS_IN_MILLISECONDS;
        }
    };

    /**
     * Callback sets are plain HashSets. They are only added to or removed from under this object's
     * lock, in addCallback and unsubscribe, and copied under it before each round of notifications.
     */
    @VisibleForTesting
    ConcurrentHashMap<String, Set<TrainBoardsBuffer.Callback>> callbacksByUic = new ConcurrentHashMap<>();
    /**
     * Last error per uic, replayed to late subscribers until a result or a new load clears it.
     */
    private final Map<String, String> errorsByUic = new ConcurrentHashMap<>();
    /**
     * Uics with a request in flight, replayed as onLoadingStarted to late subscribers.
     */
    private final Set<String> loadingUics = Collections.synchronizedSet(new HashSet<>());



    /**
     * Private so that getInstance is the only way to obtain the shared buffer.
     */
    private TrainBoardsBuffer() { }

    /**
     * Creates the set for a uic on first use. A callback already registered for this uic is not
     * added twice.
     */
    private synchronized void addCallback(String uic, Callback callback) {
        Set<Callback> callbacks = callbacksByUic.get(uic);
        if(callbacks == null) {
            callbacks = new HashSet<>();
            callbacksByUic.put(uic, callbacks);
        }

        callbacks.add(callback);
    }

    /**
     * @return the update time of the less fresh station among the list (in millis), or -1 if the list is empty
     * @throws StationNotInCache throws a {@link StationNotInCache} if one of the stations is not currently cached and up to date
     */
    private long getOldestUpdateTime(ArrayList<String> stationsUic) throws StationNotInCache {
        long oldest = -1;
        for (int i = 0; i < stationsUic.size(); i++) {
            String uic = stationsUic.get(i);
            if (!cache.isExistingAndUpToDate(uic)) {
                throw new StationNotInCache("At least one of stations is not the cache");
            }
            long updateTime = cache.getUpdateTime(uic);
            if (oldest == -1 || updateTime < oldest) {
                oldest = updateTime;
            }
        }

        return oldest;
    }

    /**
     * Clears the error and loading state first, so later subscribers get only the result replayed,
     * not a stale error or spinner.
     */
    private void notifyCallbacks(String uic, TypedTrainBoardsPayload payload) {
        errorsByUic.remove(uic);
        loadingUics.remove(uic);

        final Set<Callback> callbacks = callbacksByUic.get(uic);
        if(callbacks == null) {
            return;
        }

        List<Callback> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (final Callback callback : snapshot) {
            callback.onResultAvailable(payload);
        }
    }

    /**
     * Lazily creates the single shared buffer. It is synchronized so concurrent first calls cannot
     * create two.
     */
    public static synchronized TrainBoardsBuffer getInstance() {
        if (instance == null) {
            instance = new TrainBoardsBuffer();
        }
        return instance;
    }

    /**
     * Stores the payload before notifying, so callbacks that read the cache see the new value.
     */
    public void cache(String request, TypedTrainBoardsPayload payload) {
        cache.cache(request, payload);
        notifyCallbacks(request, payload);
    }

    public TypedTrainBoardsPayload getCache(String request) {
        return cache.getCache(request);
    }

    /**
     * Replays the current state before registering: cached result, then error, then loading. One
     * call can trigger several callbacks.
     */
    public void getCacheAsync(String request, Callback callback) {
        TypedTrainBoardsPayload cachedResult = cache.getCache(request);
        if (cachedResult != null) {
            callback.onResultAvailable(cachedResult);
        }
        String error = errorsByUic.get(request);
        if(error != null) {
            callback.onError(error);
        }

        if(loadingUics.contains(request)) {
            callback.onLoadingStarted();
        }

        addCallback(request, callback);
    }

    /**
     * Milliseconds until the least fresh station expires. It is 0 if any station is missing or
     * expired. Example: TTL 50,000 ms, oldest update 20,000 ms ago, so 30,000 is returned. An
     * empty list gives -1 as the oldest time, hence a negative value and 0.
     */
    public long getElapsedTimeUntilStationsNextUpdate(ArrayList<String> stationsUic) {
        long oldestUpdate;
        try {
            oldestUpdate = getOldestUpdateTime(stationsUic);
        } catch (StationNotInCache stationNotInCache) {
            return 0;
        }
        long timeSinceUpdate = DateTime.now().getMillis() - oldestUpdate;

        long elapsedTime = cache.getTtlInMillis() - timeSinceUpdate;

        return elapsedTime < 0 ? 0 : elapsedTime;
    }

    public long getUpdateTime(String request) {
        return cache.getUpdateTime(request);
    }

    public boolean isExistingAndUpToDate(String request) {
        return cache.isExistingAndUpToDate(request);
    }

    /**
     * Notifies with whatever getCache returns for this uic and clears its error and loading state,
     * without a new fetch.
     */
    public void notifyWithLastKnownTrainBoardPayLoad(String request) {
        TypedTrainBoardsPayload cachedResult = getCache(request);
        notifyCallbacks(request, cachedResult);
    }

    /**
     * The error is kept so that getCacheAsync replays it. Loading ends for this uic.
     */
    public void onError(String uic, String error) {
        errorsByUic.put(uic, error);
        loadingUics.remove(uic);

        Set<Callback> callbacks = callbacksByUic.get(uic);
        if(callbacks == null) {
            return;
        }

        List<Callback> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (TrainBoardsBuffer.Callback callback : snapshot)
        {
            callback.onError(error);
        }
    }

    public void onErrors(List<String> listOfUic, String errorCode) {
        for (String uic : listOfUic) {
            onError(uic, errorCode);
        }
    }

    public void onLoadingStarted(List<String> uics) {
        for (String uic: uics) {
            onLoadingStarted(uic);
        }
    }

    public synchronized void unsubscribe(String uic, Callback callback) {
        Set<Callback> callbacks = callbacksByUic.get(uic);

        if(callbacks == null) {
            return;
        }
        callbacks.remove(callback);

        if(loadingUics.contains(uic)) {
            loadingUics.remove(uic);
        }
    }

    /**
     * A new load supersedes any previous error for this uic.
     */
    public void onLoadingStarted(String uic) {
        errorsByUic.remove(uic);
        loadingUics.add(uic);

        final Set<Callback> callbacks = callbacksByUic.get(uic);
        if(callbacks == null) {
            return;
        }

        List<Callback> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (TrainBoardsBuffer.Callback callback : snapshot)
        {
            callback.onLoadingStarted();
        }
    }

    /**
     * Checked exception used only to signal an uncached station to
     * getElapsedTimeUntilStationsNextUpdate.
     */
    protected class StationNotInCache extends Throwable {
        public StationNotInCache(String detailMessage) {
            super(detailMessage);
        }
    }

    public interface Callback {
        void onResultAvailable(TypedTrainBoardsPayload payload);
        void onLoadingStarted();
        void onError(String errorCode);
    }
}
