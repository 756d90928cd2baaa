package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, and the Json names
 * give the JSON keys. Both copyGenerated and defaultTestsConstructor pass these fields by
 * position, so a field added or reordered here has to change in all three places in the same
 * order.
 */
@Parcelize
data class DematCard(
    /* Number of the card */
    @Json(name = "number")
    val number: kotlin.String,
    /* Type of the card */
    @Json(name = "type")
    val type: DematCardType,
    /* Subtype of the card */
    @Json(name = "subType")
    val subType: DematCardSubType,
    @Json(name = "expirationStatus")
    val expirationStatus: ExpirationStatus?,
    @Json(name = "status")
    val status: DematCardStatus?,
    @Json(name = "cardCode")
    val cardCode: kotlin.String,
    /* Begin validity date */
    @Json(name = "beginValidityDate")
    val beginValidityDate: ZonedDateTime,
    /* End validity date */
    @Json(name = "endValidityDate")
    val endValidityDate: ZonedDateTime,
    /* Label of the origin station */
    @Json(name = "originLabel")
    val originLabel: kotlin.String?,
    /* Label of the via1 station */
    @Json(name = "via1Label")
    val via1Label: kotlin.String?,
    /* Label of the via2 station */
    @Json(name = "via2Label")
    val via2Label: kotlin.String?,
    /* Label of the destination station */
    @Json(name = "destinationLabel")
    val destinationLabel: kotlin.String?,
    /* Traveling class */
    @Json(name = "travelClass")
    val travelClass: kotlin.Int?,
    /* Passenger Name Record */
    @Json(name = "pnr")
    val pnr: kotlin.String?,
    @Json(name = "allFrance")
    val allFrance: kotlin.Boolean?
) : Parcelable {

    /* Copy where every omitted argument keeps this instance's value */
    @JvmOverloads
    fun copyGenerated(
        number: kotlin.String = this.number,
        type: DematCardType = this.type,
        subType: DematCardSubType = this.subType,
        expirationStatus: ExpirationStatus? = this.expirationStatus,
        status: DematCardStatus? = this.status,
        cardCode: kotlin.String = this.cardCode,
        beginValidityDate: ZonedDateTime = this.beginValidityDate,
        endValidityDate: ZonedDateTime = this.endValidityDate,
        originLabel: kotlin.String? = this.originLabel,
        via1Label: kotlin.String? = this.via1Label,
        via2Label: kotlin.String? = this.via2Label,
        destinationLabel: kotlin.String? = this.destinationLabel,
        travelClass: kotlin.Int? = this.travelClass,
        pnr: kotlin.String? = this.pnr,
        allFrance: kotlin.Boolean? = this.allFrance
    ): DematCard = DematCard(number, type, subType, expirationStatus, status, cardCode, beginValidityDate, endValidityDate, originLabel, via1Label, via2Label, destinationLabel, travelClass, pnr, allFrance)

    /**
     * Fixture factories for tests. Nothing in this class calls them.
     */
    companion object {
        // Non-null fields get fixed placeholder values and nullable fields get null. Each date
        // default calls ZonedDateTime.now() separately, so endValidityDate can be a little later
        // than beginValidityDate. Two cards built with the same arguments can also differ in their
        // dates, which makes data-class equality fail unless the dates are passed in.
        fun defaultTestsConstructor(
            number: kotlin.String = "number",
            type: DematCardType = DematCardType.defaultTestsConstructor(),
            subType: DematCardSubType = DematCardSubType.defaultTestsConstructor(),
            expirationStatus: ExpirationStatus? = null,
            status: DematCardStatus? = null,
            cardCode: kotlin.String = "cardCode",
            /* Begin validity date */
            beginValidityDate: ZonedDateTime = ZonedDateTime.now(),
            /* End validity date */
            endValidityDate: ZonedDateTime = ZonedDateTime.now(),
            /* Label of the origin station */
            originLabel: kotlin.String? = null,
            /* Label of the via1 station */
            via1Label: kotlin.String? = null,
            /* Label of the via2 station */
            via2Label: kotlin.String? = null,
            /* Label of the destination station */
            destinationLabel: kotlin.String? = null,
            /* Traveling class */
            travelClass: kotlin.Int? = null,
            /* Passenger Name Record */
            pnr: kotlin.String? = null,
            allFrance: kotlin.Boolean? = null
        ): DematCard = DematCard(number, type, subType, expirationStatus, status, cardCode, beginValidityDate, endValidityDate, originLabel, via1Label, via2Label, destinationLabel, travelClass, pnr, allFrance)
    }
}
