package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import java.io.Serializable

data class GeographicalValidityEntity(
    @SerializedName("type")
    val type: GeographicalValidityType,
    @SerializedName("origine")
    val origin: LocalityEntity? = null,
    @SerializedName("destination")
    val destination: LocalityEntity? = null,
    @SerializedName("sensUtilisation")
    val usageDirection: TravelType? = null,
    @SerializedName("idCombinaisonZones")
    val zonesCombinationId: String? = null,
    @SerializedName("libelleCombinaisonZones")
    val zonesCombinationLabel: String? = null,
    @SerializedName("idZoneOrigine")
    val originZoneId: String? = null,
    @SerializedName("idZoneDestination")
    val destinationZoneId: String? = null
) : Serializable {

    /**
     * A missing value gives an empty string, never null; ZONE and ZONE_COMBINATION never have a
     * destination.
     */
    fun destination(): String {
        return when (type) {
            GeographicalValidityType.OD -> destination?.label ?: ""
            GeographicalValidityType.ZONE -> ""
            GeographicalValidityType.ZONE_OD -> destinationZoneId ?: ""
            GeographicalValidityType.ZONE_COMBINATION -> ""
        }
    }

    /**
     * For zone types the origin holds the zone label or id instead of a locality label, e.g.
     * ZONE_COMBINATION returns zonesCombinationId.
     */
    fun origin(): String {
        return when (type) {
            GeographicalValidityType.OD -> origin?.label ?: ""
            GeographicalValidityType.ZONE -> zonesCombinationLabel ?: ""
            GeographicalValidityType.ZONE_OD -> originZoneId ?: ""
            GeographicalValidityType.ZONE_COMBINATION -> zonesCombinationId ?: ""
        }
    }

    /**
     * Only TravelType.ANY counts; a null usageDirection is not a subscription.
     */
    fun isSubscription(): Boolean {
        return usageDirection == TravelType.ANY
    }
}
