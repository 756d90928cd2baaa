package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * This is an open class, not a data class, so it has no generated equals, hashCode or copy. Two
 * locations with the same field values compare by identity, and copyGenerated is the way to get a
 * changed instance. Every property is nullable, so a partially filled JSON object still
 * deserializes.
 */
@Parcelize

open class Location(

    @Json(name = "id")
    open val id: String?,

    @Json(name = "label")
    open val label: String?,

    @Json(name = "shortLabel")
    open val shortLabel: String?,

    @Json(name = "latitude")
    open val latitude: Double?,

    @Json(name = "longitude")
    open val longitude: Double?,

    @Json(name = "type")
    open val type: LocationType?,

    @Json(name = "departmentCode")
    open val departmentCode: String?,

    @Json(name = "country")
    open val country: String?,

    @Json(name = "uic")
    open val uic: String?,

    @Json(name = "resarail")
    open val resarail: String?,

    @Json(name = "ptStationId")
    open val ptStationId: String?,

    @Json(name = "metadata")
    open val metadata: StationMetaData?

) : Parcelable 

{

    /**
    * Create an instance replacing any of the properties of the current instance
    *
    * @param id (optional, default to this.`id`)
    * @param label (optional, default to this.`label`)
    * @param shortLabel (optional, default to this.`shortLabel`)
    * @param latitude (optional, default to this.`latitude`)
    * @param longitude (optional, default to this.`longitude`)
    * @param type (optional, default to this.`type`)
    * @param departmentCode (optional, default to this.`departmentCode`)
    * @param country (optional, default to this.`country`)
    * @param uic (optional, default to this.`uic`)
    * @param resarail (optional, default to this.`resarail`)
    * @param ptStationId (optional, default to this.`ptStationId`)
    * @param metadata (optional, default to this.`metadata`)
    * @return Location
    */
    @JvmOverloads
    fun copyGenerated(id: String? = this.id, label: String? = this.label, shortLabel: String? = this.shortLabel, latitude: Double? = this.latitude, longitude: Double? = this.longitude, type: LocationType? = this.type, departmentCode: String? = this.departmentCode, country: String? = this.country, uic: String? = this.uic, resarail: String? = this.resarail, ptStationId: String? = this.ptStationId, metadata: StationMetaData? = this.metadata) =
        Location(
            id = id, label = label, shortLabel = shortLabel, latitude = latitude, longitude = longitude, type = type, departmentCode = departmentCode, country = country, uic = uic, resarail = resarail, ptStationId = ptStationId, metadata = metadata
        )
    

    companion object {
    
        // Every field defaults to null. A null latitude or longitude means there is no position,
        // which differs from 0.0. Pass both coordinates when a test needs a point.
        fun defaultTestsConstructor(id: String? = null, label: String? = null, shortLabel: String? = null, latitude: Double? = null, longitude: Double? = null, type: LocationType? = null, departmentCode: String? = null, country: String? = null, uic: String? = null, resarail: String? = null, ptStationId: String? = null, metadata: StationMetaData? = null
        ) = Location(
            id, label, shortLabel, latitude, longitude, type, departmentCode, country, uic, resarail, ptStationId, metadata
        )
    }


}
