package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileItinerary
import sncf.oui.bot.multiplatform.model.DeepLink

data class ItineraryDeeplink (override val action: String = "ITINERARY",
                              override val delay: Long = 1000,
                              val content: MobileItinerary
) : DeepLink() {

        /**
         * Labels, coordinates and outward date are always present.
         */
        override fun toValuesMap(): Map<String, Any> {
                val deeplinkMap = mutableMapOf<String, Any>()
                with(content) {
                        deeplinkMap["originLabel"] = origin.label
                        deeplinkMap["originLongitude"] = origin.coordinates.longitude
                        deeplinkMap["originLatitude"] = origin.coordinates.latitude
                        deeplinkMap["destinationLabel"] = destination.label
                        deeplinkMap["destinationLongitude"] = destination.coordinates.longitude
                        deeplinkMap["destinationLatitude"] = destination.coordinates.latitude
                        deeplinkMap["outwardDate"] = outwardDate

                        // Optional values are added only when non-null, because the map admits no
                        // nulls; otherwise their keys are absent.
                        origin.uicCode?.let { deeplinkMap["originUic"] = it }
                        destination.uicCode?.let { deeplinkMap["destinationUic"] = it }
                        transportMode?.let { deeplinkMap["transportMode"] = it }
                        // Only a positive inward date is passed on
                        inwardDate?.takeIf { it > 0 }?.let { deeplinkMap["inwardDate"] = it }

                }
                // toMap copies, so later changes to deeplinkMap cannot reach the caller.
                return deeplinkMap.toMap()
        }
}
