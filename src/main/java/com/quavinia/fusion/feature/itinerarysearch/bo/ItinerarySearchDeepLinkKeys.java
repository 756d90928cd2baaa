package com.quavinia.fusion.feature.itinerarysearch.bo;

import androidx.annotation.NonNull;

/**
 * Query keys for an itinerary search's origin, destination and dates. Both constants name the same
 * ten fields. The service reads Bundles with SEARCH_ITINERARY and Uri query parameters with
 * SEARCH_ITINERARY_APPUN.
 */
public enum ItinerarySearchDeepLinkKeys {
    /**
     * Bundle keys. Coordinates are read as doubles and dates as epoch milliseconds stored as
     * longs.
     */
    SEARCH_ITINERARY(
            "origin-label",
            "origin-uic",
            "origin-longitude",
            "origin-latitude",
            "destination-label",
            "destination-uic",
            "destination-longitude",
            "destination-latitude",
            "departure-date-time",
            "arrival-date-time"
    ),
    /**
     * Uri query keys. Every value arrives as text and is parsed by the service.
     */
    SEARCH_ITINERARY_APPUN(
            "originLabel",
            "originStationUic",
            "originLongitude",
            "originLatitude",
            "destinationLabel",
            "destinationStationUic",
            "destinationLongitude",
            "destinationLatitude",
            "departureDate",
            "arrivalDate"
    );

    @NonNull
    private final String mOriginLabel;
    @NonNull
    private final String mOriginUIC;
    @NonNull
    private final String mOriginLongitude;
    @NonNull
    private final String mOriginLatitude;
    @NonNull
    private final String mDestinationLabel;
    @NonNull
    private final String mDestinationUIC;
    @NonNull
    private final String mDestinationLongitude;
    @NonNull
    private final String mDestinationLatitude;
    @NonNull
    private final String mDepartureDate;
    @NonNull
    private final String mArrivalDate;

    /**
     * The arguments must follow the order of the constant lists: origin label, UIC, longitude,
     * latitude, then the same four for the destination, then departure and arrival. All are
     * Strings, so swapping two compiles and silently reads the wrong parameter.
     */
    private ItinerarySearchDeepLinkKeys(@NonNull final String originLabel,
                                        @NonNull final String originUIC,
                                        @NonNull final String originLongitude,
                                        @NonNull final String originLatitude,
                                        @NonNull final String destinationLabel,
                                        @NonNull final String destinationUIC,
                                        @NonNull final String destinationLongitude,
                                        @NonNull final String destinationLatitude,
                                        @NonNull final String departureDate,
                                        @NonNull final String arrivalDate) {
        mOriginLabel = originLabel;
        mOriginUIC = originUIC;
        mOriginLongitude = originLongitude;
        mOriginLatitude = originLatitude;
        mDestinationLabel = destinationLabel;
        mDestinationUIC = destinationUIC;
        mDestinationLongitude = destinationLongitude;
        mDestinationLatitude = destinationLatitude;
        mDepartureDate = departureDate;
        mArrivalDate = arrivalDate;
    }

    @NonNull
    public String getArrivalDate() {
        return mArrivalDate;
    }

    @NonNull
    public String getDepartureDate() {
        return mDepartureDate;
    }

    @NonNull
    public String getDestinationLabel() {
        return mDestinationLabel;
    }

    @NonNull
    public String getDestinationLatitude() {
        return mDestinationLatitude;
    }

    @NonNull
    public String getDestinationLongitude() {
        return mDestinationLongitude;
    }

    @NonNull
    public String getDestinationUIC() {
        return mDestinationUIC;
    }

    @NonNull
    public String getOriginLabel() {
        return mOriginLabel;
    }

    @NonNull
    public String getOriginLatitude() {
        return mOriginLatitude;
    }

    @NonNull
    public String getOriginLongitude() {
        return mOriginLongitude;
    }

    @NonNull
    public String getOriginUIC() {
        return mOriginUIC;
    }
}
