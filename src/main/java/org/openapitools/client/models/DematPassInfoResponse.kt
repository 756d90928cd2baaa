package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * DematPass information
 * @param number  Demat Pass number
 * @param typeCode  Demat Pass type
 * @param typeLabel  Demat Pass type label
 * @param beginValidityDate  Demat Pass validity begin date
 * @param endValidityDate  Demat Pass validity end date
 * @param pnr  The pnr
 * @param oldFqFromStationLabel  DemAT Pass FQ old from station
 * @param oldFqToStationLabel  DemAT Pass FQ old to station
 * @param oldFqTravelClass  DemAT Pass FQ old travel class
 */
@Parcelize
data class DematPassInfoResponse (

    @Json(name = "number")
    val number: kotlin.String,

    @Json(name = "typeCode")
    val typeCode: org.openapitools.client.models.DematPassType,

    @Json(name = "typeLabel")
    val typeLabel: kotlin.String,

    @Json(name = "beginValidityDate")
    val beginValidityDate: kotlin.String,

    @Json(name = "endValidityDate")
    val endValidityDate: kotlin.String,

    @Json(name = "pnr")
    val pnr: kotlin.String?,

    @Json(name = "oldFqFromStationLabel")
    val oldFqFromStationLabel: kotlin.String?,

    @Json(name = "oldFqToStationLabel")
    val oldFqToStationLabel: kotlin.String?,

    @Json(name = "oldFqTravelClass")
    val oldFqTravelClass: kotlin.String?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        number: kotlin.String = this.number,
        typeCode: org.openapitools.client.models.DematPassType = this.typeCode,
        typeLabel: kotlin.String = this.typeLabel,
        beginValidityDate: kotlin.String = this.beginValidityDate,
        endValidityDate: kotlin.String = this.endValidityDate,
        pnr: kotlin.String? = this.pnr,
        oldFqFromStationLabel: kotlin.String? = this.oldFqFromStationLabel,
        oldFqToStationLabel: kotlin.String? = this.oldFqToStationLabel,
        oldFqTravelClass: kotlin.String? = this.oldFqTravelClass
    ): DematPassInfoResponse = DematPassInfoResponse(
        number, typeCode, typeLabel, beginValidityDate, endValidityDate, pnr,
        oldFqFromStationLabel, oldFqToStationLabel, oldFqTravelClass
    )

    /**
     * The placeholder strings are the field names, not real dates or codes. The validity dates are
     * plain strings that nothing here parses or checks. Optional fields such as pnr default to
     * null.
     */
    companion object {

        /** Builds an instance with placeholder values. */
        fun defaultTestsConstructor(
            number: kotlin.String = "number",
            typeCode: org.openapitools.client.models.DematPassType = org.openapitools.client.models.DematPassType.defaultTestsConstructor(),
            typeLabel: kotlin.String = "typeLabel",
            beginValidityDate: kotlin.String = "beginValidityDate",
            endValidityDate: kotlin.String = "endValidityDate",
            pnr: kotlin.String? = null,
            oldFqFromStationLabel: kotlin.String? = null,
            oldFqToStationLabel: kotlin.String? = null,
            oldFqTravelClass: kotlin.String? = null
        ): DematPassInfoResponse = DematPassInfoResponse(
            number, typeCode, typeLabel, beginValidityDate, endValidityDate, pnr,
            oldFqFromStationLabel, oldFqToStationLabel, oldFqTravelClass
        )
    }
}
