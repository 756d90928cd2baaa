package com.quavinia.fusion.feature.itinerary.bo

/**
 * ItineraryWrapper only ever yields MMT or OUI; MAAS is never produced there.
 */
enum class SalesPartner {
    MAAS, MMT, OUI
}
