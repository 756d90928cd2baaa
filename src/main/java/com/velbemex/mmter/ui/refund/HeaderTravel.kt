package com.velbemex.mmter.ui.refund

import com.velbemex.mmter.data.remote.model.GeographicalValidityEntity
import com.velbemex.mmter.data.remote.model.GeographicalValidityType
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.TimeValidityEntity
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.utils.ext.formatDayNumeric
import com.velbemex.mmter.utils.ext.formatDayNumericShortMonth
import com.velbemex.mmter.utils.ext.formatMonthShort
import com.velbemex.mmter.utils.ext.formatTime
import org.joda.time.DateTime

class HeaderTravel {
    /**
     * Raw DateTime values kept next to the formatted strings of the same header.
     */
    data class AccessibilityDateTime(val start: DateTime?, val end: DateTime?)
    data class ItineraryHeader(val origin: String, val destination: String)
    /**
     * The strings hold day and month for zone and catalog ranges, but departure and arrival times
     * for an itinerary header.
     */
    data class ItineraryHeaderDate(val departure: String, val arrival: String)

    /**
     * Each subclass is one header layout; the when branches over it stay exhaustive because the
     * hierarchy is sealed.
     */
    sealed class HeaderTravelInfo {

        data class ItineraryDateHeader(
            val day: String,
            val month: String,
            val itinerary: ItineraryHeader,
            val itineraryDate: ItineraryHeaderDate,
            val via: String?,
            val accessibilityDate: AccessibilityDateTime
        ) : HeaderTravelInfo()

        data class ZoneHeader(
            val zone: String,
            val productName: String,
            val availabilityDate: ItineraryHeaderDate,
            val accessibilityDate: AccessibilityDateTime
        ) : HeaderTravelInfo()

        data class OneDateZoneHeader(
            val day: String,
            val month: String,
            val zone: String,
            val productName: String,
            val accessibilityDate: DateTime?
        ) : HeaderTravelInfo()

        data class CatalogDateHeader(
            val itinerary: ItineraryHeader,
            val itineraryDate: ItineraryHeaderDate,
            val via: String?,
            val accessibilityDate: AccessibilityDateTime
        ) : HeaderTravelInfo()

        data class OneDateHeader(
            val day: String,
            val month: String,
            val itinerary: ItineraryHeader,
            val via: String?,
            val accessibilityDate: DateTime?
        ) : HeaderTravelInfo()

        companion object {

            // Itinerary-based header when available, otherwise built from the geographical and time validity
            fun from(
                travel: MaterializedTravelEntity,
                isRounded: Boolean = false,
                isInward: Boolean = false
            ): HeaderTravelInfo {
                travel.tickets()
                // The itinerary header is used only for a non-catalog, non-zone travel that has
                // itineraries; every other case is built from the validity data.
                return if (travel.itineraries != null && !travel.isCatalog() &&
                    travel.geographicalValidity?.type != GeographicalValidityType.ZONE
                ) {
                    // The inward itinerary is used only when requested and present; otherwise the
                    // outward one is shown, even for an inward request.
                    val itinerary =
                        if (isInward && travel.itineraries.inwardItinerary != null) travel.itineraries.inwardItinerary else travel.itineraries.outwardItinerary
                    // requireNotNull throws IllegalArgumentException when the chosen itinerary is
                    // null, although itineraries exist.
                    from(
                        itineraryEntity = requireNotNull(itinerary),
                        vias = itinerary.vias()
                    )
                } else {
                    // Round trips without a usable itinerary always produce a one-date header for
                    // the requested leg; both validities must be non-null or the !! throws.
                    if (isRounded) {
                        from(
                            isInward = isInward,
                            geographicalValidity = travel.geographicalValidity!!,
                            timeValidity = travel.timeValidity!!,
                            vias = null
                        )
                    } else {
                        // The first ticket's product label becomes the zone text; with no tickets
                        // it is null and the zone header shows an empty string.
                        from(
                            travel.tickets().firstOrNull()?.materializationDetails?.smartphoneTicket?.productLabel,
                            travel.geographicalValidity!!,
                            travel.timeValidity!!,
                            null
                        )
                    }
                }
            }

            private fun from(
                zoneProduct: String?,
                geographicalValidity: GeographicalValidityEntity,
                timeValidity: TimeValidityEntity,
                vias: String?
            ): HeaderTravelInfo {
                if (geographicalValidity.type == GeographicalValidityType.ZONE) {
                    val start = timeValidity.startDate()?.formatDayNumericShortMonth() ?: ""
                    val end = timeValidity.endDate()?.formatDayNumericShortMonth() ?: ""
                    // Dates are compared as formatted day and short-month text, so two times on
                    // the same day count as one date and give the single-date header.
                    return if (start == end) {
                        // The end date is used here; it formats the same as the start date because
                        // the two strings matched.
                        OneDateZoneHeader(
                            day = DateTime(timeValidity.endDate()).formatDayNumeric() ?: "",
                            month = DateTime(timeValidity.endDate()).formatMonthShort() ?: "",
                            zone = zoneProduct ?: "",
                            productName = geographicalValidity.zonesCombinationLabel!!,
                            accessibilityDate = DateTime(timeValidity.endDate())

                        )
                    } else {
                        ZoneHeader(
                            zone = zoneProduct ?: "",
                            productName = geographicalValidity.zonesCombinationLabel!!,
                            availabilityDate = ItineraryHeaderDate(
                                departure = start,
                                arrival = end
                            ),
                            accessibilityDate = AccessibilityDateTime(
                                DateTime(timeValidity.startDate()),
                                timeValidity.endDate()
                            )
                        )
                    }
                } else {
                    // Formatter failures become empty strings rather than nulls, which the check
                    // below relies on.
                    val start = DateTime(timeValidity.startDate()).formatDayNumericShortMonth() ?: ""
                    val end = timeValidity.endDate()?.let { DateTime(it).formatDayNumericShortMonth() } ?: ""
                    val itinerary = ItineraryHeader(
                        origin = geographicalValidity.origin(),
                        destination = geographicalValidity.destination()
                    )
                    // Unlike the zone branch, an empty end date also falls back to a single-date
                    // header, so a range is shown only when both ends are formatted and they
                    // differ.
                    return if (start != end && end.isNotEmpty()) {
                        CatalogDateHeader(
                            itinerary = itinerary,
                            itineraryDate = ItineraryHeaderDate(
                                departure = start,
                                arrival = end
                            ),
                            via = vias,
                            accessibilityDate = AccessibilityDateTime(
                                DateTime(timeValidity.startDate()),
                                DateTime(timeValidity.endDate())
                            )
                        )
                    } else {
                        OneDateHeader(
                            day = DateTime(timeValidity.startDate()).formatDayNumeric() ?: "",
                            month = DateTime(timeValidity.startDate()).formatMonthShort() ?: "",
                            itinerary = itinerary,
                            via = vias,
                            accessibilityDate = DateTime(timeValidity.startDate())
                        )
                    }
                }
            }

            /**
             * Day and month come from the departure date only, so an arrival on a later day shows
             * just through its time.
             */
            private fun from(itineraryEntity: ItineraryEntity, vias: String?): HeaderTravelInfo {
                return ItineraryDateHeader(
                    day = itineraryEntity.departureDate.formatDayNumeric() ?: "",
                    month = itineraryEntity.departureDate.formatMonthShort() ?: "",
                    itinerary = ItineraryHeader(
                        origin = itineraryEntity.origin.label,
                        destination = itineraryEntity.destination.label
                    ),
                    itineraryDate = ItineraryHeaderDate(
                        departure = itineraryEntity.departureDate.formatTime() ?: "",
                        arrival = itineraryEntity.arrivalDate.formatTime() ?: ""
                    ),
                    via = vias,
                    accessibilityDate = AccessibilityDateTime(
                        itineraryEntity.departureDate,
                        itineraryEntity.arrivalDate
                    )
                )
            }

            /**
             * The inward leg swaps origin and destination and is dated by the validity end, while
             * the outward leg keeps the order and uses the start.
             */
            private fun from(
                isInward: Boolean,
                geographicalValidity: GeographicalValidityEntity,
                timeValidity: TimeValidityEntity,
                vias: String?
            ): OneDateHeader {
                return if (isInward) {
                    OneDateHeader(
                        day = DateTime(timeValidity.endDate()).formatDayNumeric() ?: "",
                        month = DateTime(timeValidity.endDate()).formatMonthShort()
                            ?: "",
                        itinerary = ItineraryHeader(
                            origin = geographicalValidity.destination(),
                            destination = geographicalValidity.origin()
                        ),
                        via = vias,
                        accessibilityDate = DateTime(timeValidity.endDate())
                    )
                } else {
                    OneDateHeader(
                        day = DateTime(timeValidity.startDate())
                            .formatDayNumeric() ?: "",
                        month = DateTime(timeValidity.startDate()).formatMonthShort()
                            ?: "",
                        itinerary = ItineraryHeader(
                            origin = geographicalValidity.origin(),
                            destination = geographicalValidity.destination()
                        ),
                        via = vias,
                        accessibilityDate = DateTime(timeValidity.startDate())
                    )
                }
            }
        }
    }
}
