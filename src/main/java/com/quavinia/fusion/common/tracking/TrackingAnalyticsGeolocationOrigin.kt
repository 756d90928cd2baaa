package com.quavinia.fusion.common.tracking

/**
 * Several origins share an originTitle (four use "Dashboard"), so only trackingLabel tells them
 * apart.
 */
enum class TrackingAnalyticsGeolocationOrigin constructor(
        val originTitle: String,
        val trackingLabel: String
) {
    /**
     * Both values are empty, so UNKNOWN adds no title or label.
     */
    UNKNOWN("", ""),
    LABEL_GEOLOCATION_ITINERARY_DETAILS("Fiche Trajet", "clic-sur-fiche-trajet-itineraire"),
    LABEL_GEOLOCATION_AROUND_ME("Map", "clic-sur-autour-de-moi"),
    LABEL_GEOLOCATION_AUTOCOMPLETE("Recherche Itineraires", "clic-sur-autocompletion"),
    LABEL_GEOLOCATION_GOTO_FAVORITE_PLACES("Dashboard", "clic-sur-aller-vers-lieux-favoris"),
    LABEL_GEOLOCATION_SEE_MY_POSITION("Dashboard", "clic-sur-voir-ma-position"),
    LABEL_GEOLOCATION_EDIT_FAVORITE_PLACES("Itineraires favoris", "clic-sur-editer-lieux-favoris"),
    LABEL_GEOLOCATION_EDIT_FAVORITE_ITINERARY("Itineraires favoris", "clic-sur-editer-itinéraire-favoris"),
    LABEL_GEOLOCATION_DEEPLINK_GOTO("Dashboard", "clic-sur-deeplink-se-rendre-à"),
    LABEL_GEOLOCATION_BUS_POSITION("Dashboard", "clic-sur-position-du-bus");
}
