package com.velbemex.mmter.domain.v2.itineraries.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.Station
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import java.io.Serializable
import org.joda.time.DateTime

data class ItineraryEntity(
        @SerializedName("classe")
        val serviceClass: String?,
        @SerializedName("dateArrivee")
        val arrivalDate: DateTime,
        @SerializedName("dateDepart")
        val departureDate: DateTime,
        @SerializedName("dureeItineraire")
        val itineraryDuration: Long,
        @SerializedName("origine")
        val origin: LocalityEntity,
        @SerializedName("destination")
        val destination: LocalityEntity,
        @SerializedName("segments")
        val segments: List<SegmentEntity>,
        @SerializedName("idItineraire")
        val itineraryId: Int?,
        @SerializedName("idItineraireSens")
        val itineraryDirectionId: String) : Serializable {

        /**
         * Region comes from the origin only.
         */
        val codeRegion: String?
                get() = origin.regionCode

        val regionLabel: String?
                get() = origin.regionLabel

        /**
         * Compares each segment's origin UIC with the previous segment's destination UIC, starting
         * from the second segment. No or one segment gives false.
         */
        val isDisjoint: Boolean
                get() =
                        segments.indices.any { index ->
                                index > 0 && segments[index].origin.uic != segments[index - 1].destination.uic }



        /**
         * A departure exactly at the current instant already counts as obsolete.
         */
        val isObsolete: Boolean
                get() = !departureDate.isAfterNow


        /**
         * Only the departure changes; arrivalDate and itineraryDuration keep their old values.
         */
        fun copyDepartureDate(departureDate: DateTime): ItineraryEntity {
                return this.copy(
                        departureDate = departureDate
                )
        }

        fun copyOriginDestination(origin: LocalityEntity,destination: LocalityEntity): ItineraryEntity {
                return this.copy(
                        origin = origin,
                        destination = destination
                )
        }

        /**
         * Expects at least one segment. The final destination is dropped so only intermediate
         * stops remain, e.g. segments ending at A, B, C give "Via A et B"; a single segment gives
         * null.
         */
        fun vias(): String? {
                var stations = segments
                        .map { it.destination.label }
                        .toMutableList()
                stations.remove(stations.last())
                return if (stations.isEmpty()) null else stations.joinToString(
                        prefix = "Via ",
                        separator = " et "
                )
        }

        fun buildOriginStation(): Station {
                return Station.builder()
                        .rrCode(origin.resaRailCode)
                        .regionCode(origin.regionCode)
                        .label(origin.label)
                        .build()
        }

        fun buildDestinationStation(): Station {
                return Station.builder()
                        .rrCode(destination.resaRailCode)
                        .regionCode(destination.regionCode)
                        .label(destination.label)
                        .build()
        }
}
