package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * The Parcelable code is built from the primary constructor, so a property added here is also
 * parcelled. The twelve Location values are handed on to the superclass, while serverUid and
 * creationDate exist only on this subclass. Every field is nullable, so a JSON key that is absent
 * reads as null.
 */
@Parcelize
data class UserTrainStation (
    @Json(name = "id") override val id: String?,
    @Json(name = "label") override val label: String?,
    @Json(name = "shortLabel") override val shortLabel: String?,
    @Json(name = "latitude") override val latitude: Double?,
    @Json(name = "longitude") override val longitude: Double?,
    @Json(name = "type") override val type: LocationType?,
    @Json(name = "departmentCode") override val departmentCode: String?,
    @Json(name = "country") override val country: String?,
    @Json(name = "uic") override val uic: String?,
    @Json(name = "resarail") override val resarail: String?,
    @Json(name = "ptStationId") override val ptStationId: String?,
    @Json(name = "metadata") override val metadata: StationMetaData?,
    @Json(name = "serverUid") val serverUid: String?,
    @Json(name = "creationDate") val creationDate: ZonedDateTime?
) : Location(id, label, shortLabel, latitude, longitude, type, departmentCode, country, uic, resarail, ptStationId, metadata)
{
    /**
     * The call below passes arguments by position, so it must follow the constructor order.
     * Swapping two String parameters would still compile.
     */
    companion object {
        // Factory for tests; every field defaults to null
        fun defaultTestsConstructor(
            id: String? = null,
            label: String? = null,
            shortLabel: String? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            type: LocationType? = null,
            departmentCode: String? = null,
            country: String? = null,
            uic: String? = null,
            resarail: String? = null,
            ptStationId: String? = null,
            metadata: StationMetaData? = null,
            serverUid: String? = null,
            creationDate: ZonedDateTime? = null
        ): UserTrainStation = UserTrainStation(id, label, shortLabel, latitude, longitude, type , departmentCode, country, uic, resarail, ptStationId, metadata, serverUid, creationDate)
    }

    @JvmOverloads
    fun copyGenerated(
        id: String? = this.id,
        label: String? = this.label,
        shortLabel: String? = this.shortLabel,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        type: LocationType? = this.type,
        departmentCode: String? = this.departmentCode,
        country: String? = this.country,
        uic: String? = this.uic,
        resarail: String? = this.resarail,
        ptStationId: String? = this.ptStationId,
        metadata: StationMetaData? = this.metadata,
        serverUid: String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate
    ) = UserTrainStation(id, label, shortLabel, latitude, longitude, type, departmentCode, country, uic, resarail, ptStationId, metadata, serverUid, creationDate)
}
