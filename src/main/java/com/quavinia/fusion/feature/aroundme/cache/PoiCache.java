package com.quavinia.fusion.feature.aroundme.cache;

import com.quavinia.fusion.common.util.LocationUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.openapitools.client.models.PoisAroundMeResponse;

import timber.log.Timber;

public class PoiCache {

    /**
     * Holds only the latest response; each cache() call replaces it, so a search elsewhere evicts
     * the previous area. AtomicReference keeps get and set visible across threads.
     */
    private static final AtomicReference<CachedResponse> cache = new AtomicReference<>();

    public static void cache(double latitude, double longitude, final int radius, PoisAroundMeResponse response) {
        cache.set(new CachedResponse(latitude, longitude, radius, response));
    }

    /**
     * Returns null when nothing is cached or the new search falls outside the cached one, so the
     * caller must fetch fresh data.
     */
    public static PoisAroundMeResponse getCache(double latitude, double longitude, int radius) {

        CachedResponse response = cache.get();

        if (response == null) {
            Timber.i("No cache existed");
            return null;
        }

        if (!response.isInPerimeter(latitude, longitude, radius)) {
            Timber.i("Cached response existed : [" + response + "] but was not in perimeter : [" + latitude + ":" + longitude + ":" + radius + "m]");
            return null;
        }

        Timber.i("Cached response found in this perimeter.");

        return response.getResponse();
    }

    /**
     * A cached response is reused when the new search center lies within half of the cached radius
     * and the new radius differs from the cached one by at most 20%.
     */
    static class CachedResponse {

        PoisAroundMeResponse response;

        private final double latitude;

        private final double longitude;

        private final int radius;

        public CachedResponse(double latitude, double longitude, final int radius, PoisAroundMeResponse response) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.response = response;
            this.radius = radius;
        }

        public PoisAroundMeResponse getResponse() {
            return response;
        }

        public boolean isInPerimeter(double latitude, double longitude, int radius) {
            double distanceBetweenSearches = LocationUtils.getDistance(this.latitude, this.longitude, latitude, longitude);
            // this.radius / 2 is integer division (1001 gives 500). Example with cached radius
            // 1000: a center 400 away with radius 1150 is reused (400 < 500, 150 <= 200); radius
            // 1250 or a center 500 away is not.
            return distanceBetweenSearches < this.radius / 2 && Math.abs(radius - this.radius) <= this.radius * 0.2;
        }

        @Override
        public String toString() {
            return latitude + ":" + longitude + ":" + radius + "m";
        }
    }
}
