package com.quavinia.fusion.feature.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.util.Pair;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.dao.FavoriteCardDao;
import com.squareup.moshi.JsonEncodingException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.openapitools.client.apis.ItineraryApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;

import timber.log.Timber;

/**
 * Fetches next departures for a favorite journey in the background. It stores them in a
 * process-wide cache that the widget's RemoteViews factory reads, then tells the widget to reload.
 */
public class FavoritesWidgetFetchService extends JobIntentService {

    private static final String ACTION_FETCH = "ACTION_FETCH";
    private static final String EXTRA_JOURNEY = "EXTRA_JOURNEY";
    private static final String EXTRA_WIDGET_ID = "EXTRA_WIDGET_ID";
    private static final String EXTRA_ADAPTER_VIEW_ID = "EXTRA_ADAPTER_VIEW_ID";
    private static final int INVALID_ID = -1;
    /**
     * Cache entries older than 10 minutes (600000 ms) are dropped on read.
     */
    private static final long MAX_CACHE_LIFETIME = 1000 * 60 * 10;
    /**
     * Minimum gap of 10 seconds between two network fetches for the same key.
     */
    private static final long MIN_REQUEST_TIME = 1000 * 10;
    /**
     * Written on the job thread and read from the factory's thread, hence the concurrent map. Each
     * value holds the fetch time in ms and the result, and failures are stored as well.
     */
    private static final Map<String, Pair<Long, LoaderResult<NextDeparture.NextDepartures>>> cache = new ConcurrentHashMap<>();
    private FavoriteBusinessService businessService;

    private void fetchNextDepartures(final Journey journey, final int widgetId, final int adapterViewId) {
        if (journey == null) {
            return;
        }
        final String key = buildCacheKey(journey);
        final Pair<Long, LoaderResult<NextDeparture.NextDepartures>> hit = cache.get(key);
        // -1 when there is no entry, so the check below always fails and a fetch happens. Example:
        // an entry stored at 1000000 blocks new requests until the clock passes 1010000.
        final long requestTime = hit != null ? hit.first + MIN_REQUEST_TIME : -1;
        if (requestTime >= System.currentTimeMillis()) {
            Timber.v("Request not called, data is already been fetched for key : %s", key);
            return;
        }

        LoaderResult<NextDeparture.NextDepartures> nextItineraries;
        try {
            final NextDeparture.NextDepartures data = businessService.getNextDepartures(journey, false);
            Timber.v("getNextDepartures called at : " + System.currentTimeMillis() + " with key : " + key);
            nextItineraries = new LoaderResult<>(data);
        } catch (ItineraryApi.HttpResponseStatus e) {
            final Object responseBody = e.getError();
            if (responseBody instanceof org.openapitools.client.models.Error) {
                final org.openapitools.client.models.Error error = (org.openapitools.client.models.Error) responseBody;
                Timber.w("Could not load itineraries because of functional error " + error.getCode() + ":" + error.getMessage());
                nextItineraries = new LoaderResult<>(error.getCode(), error.getMessage());
            } else {
                nextItineraries = new LoaderResult<>(e);
            }
        } catch (ClientException | ServerException | JsonEncodingException e) {
            Timber.w(e, "Error while fetching next departures");
            nextItineraries = new LoaderResult<>(e);
        }
        // Errors are cached too, so a failing journey is not retried within 10 s and the widget
        // can show the error. The timestamp is taken after the call returns.
        cache.put(key, new Pair<>(System.currentTimeMillis(), nextItineraries));
        // This makes the factory reload, and its next getViewAt finds the entry just stored.
        notifyDataChanged(widgetId, adapterViewId);
    }

    private int getWidgetId(@NonNull final Intent intent) {
        try {
            // Reading an extra unparcels the whole bundle, which can throw on a corrupt intent.
            // That case is reported and treated as a missing widget id.
            return intent.getIntExtra(EXTRA_WIDGET_ID, INVALID_ID);
        } catch (Exception e) {
            Logger.log(new RuntimeException("Ignoring corrupt intent", e));
            return INVALID_ID;
        }
    }

    private static String buildCacheKey(final Journey journey) {
        // The key depends on direction: swapping origin and destination gives a different entry.
        return FavoriteCardDao.getAutocompleteHash(journey.origin) + "-" + FavoriteCardDao.getAutocompleteHash(journey.destination);
    }

    public static void clearCache() {
        Timber.v("Cache cleared");
        cache.clear();
    }

    private void notifyDataChanged(final int widgetId, final int adapterViewId) {
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        widgetManager.notifyAppWidgetViewDataChanged(widgetId, adapterViewId);
    }

    public static void enqueueWork(@NonNull final Context context, @NonNull final Intent work) {
        // The job id must stay the same for this class and distinct from other JobIntentService
        // classes; StationWidgetFetchService uses 80.
        JobIntentService.enqueueWork(context, FavoritesWidgetFetchService.class, 100, work);
    }

    public static void fetchAndNotifyBack(final Context context, final Journey journey, @IdRes final int appWidgetID, @IdRes final int adapterViewID) {
        enqueueWork(context, new Intent(context, FavoritesWidgetFetchService.class)
                .setAction(ACTION_FETCH)
                .putExtra(EXTRA_JOURNEY, journey)
                .putExtra(EXTRA_WIDGET_ID, appWidgetID)
                .putExtra(EXTRA_ADAPTER_VIEW_ID, adapterViewID)
        );
    }

    @Nullable
    public static LoaderResult<NextDeparture.NextDepartures> getCachedNextDepartures(final Journey journey) {
        final String key = buildCacheKey(journey);
        final Pair<Long, LoaderResult<NextDeparture.NextDepartures>> hit = cache.get(key);
        if (hit == null) {
            return null;
        }
        final long requestTime = hit.first;
        // An expired entry is removed and null is returned, so the caller schedules a new fetch.
        if (requestTime < (System.currentTimeMillis() - MAX_CACHE_LIFETIME)) {
            cache.remove(key);
            return null;
        }

        return hit.second;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        businessService = new FavoriteBusinessService();
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (action == null || !action.equals(ACTION_FETCH)) {
            Timber.w("Unknown action %s", action);
            return;
        }

        final int widgetId = getWidgetId(intent);
        // Without a widget id there is nothing to notify, so the work is dropped.
        if (widgetId == INVALID_ID) {
            return;
        }

        // A null journey is ignored inside fetchNextDepartures. A missing adapter view id arrives
        // as -1.
        fetchNextDepartures((Journey) intent.getParcelableExtra(EXTRA_JOURNEY), widgetId,
                intent.getIntExtra(EXTRA_ADAPTER_VIEW_ID, INVALID_ID));
    }
}
