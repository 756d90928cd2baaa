package com.quavinia.fusion.feature.aroundme.loader;

import android.content.Context;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.aroundme.bo.PoiData;
import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Loads the points of interest around a position within a distance, using the caller's filters
 * plus the defaults.
 */
public class AroundMePoiLoader extends BaseLoader<PoiData> {

    private final double latitude;
    private final double longitude;
    private final int distance;
    private final PoiBusinessService poiBusinessService = new PoiBusinessService();

    private final ArrayList<PoiBusinessService.FilterablePoi> filters;
    private int zoomLevel;

    public AroundMePoiLoader(final Context context,
                             final double latitude,
                             final double longitude,
                             final double distance,
                             @Nullable final Collection<PoiBusinessService.FilterablePoi> filteredPois, int zoomLevel) {

        super(context);

        this.latitude = latitude;
        this.longitude = longitude;
        // The distance is truncated to whole units, e.g. 1500.9 becomes 1500. Anything below 1
        // becomes 0, and then no load happens.
        this.distance = (int) distance;
        this.zoomLevel = zoomLevel;

        filters = new ArrayList<>();
        if (filteredPois != null) {
            filters.addAll(filteredPois);
        }
        // Defaults go after the caller's filters and are skipped if already present. Duplicates
        // the caller passed in are kept.
        for (PoiBusinessService.FilterablePoi filter : PoiBusinessService.FilterablePoi.getDefaultFilters()) {
            if (!filters.contains(filter)) {
                filters.add(filter);
            }
        }
    }

    @Override
    public PoiData loadInBackground() {

        // A non-positive distance or the exact point 0,0 yields a null result, with no request
        // made.
        if (distance <= 0 || latitude == 0 && longitude == 0) {
            return null;
        }

        Timber.v("Loading POIs around " + latitude + ":" + longitude + " with distance " + distance);

        return poiBusinessService.getPoiData(latitude, longitude, distance, filters ,zoomLevel);

    }

}
