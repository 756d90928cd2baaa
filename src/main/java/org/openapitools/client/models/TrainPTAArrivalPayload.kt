package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Only the two departure dates, arrivalDate and trainIdentifier are non-nullable, so a payload
 * without them cannot become an instance. The other eight fields may be null and callers must
 * handle that. The Json names are the wire keys, so renaming a property does not change the JSON
 * it reads or writes. Parcelize writes every constructor property, so any new property type must
 * be one it can put in a Parcel.
 */
@Parcelize
public data class TrainPTAArrivalPayload (
    /* date de départ théorique dans l'horaire */
    @Json(name = "theoricalDepartureDate")
    val theoricalDepartureDate: org.threeten.bp.ZonedDateTime,
    /* date de départ actualisée */
    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime,
    /* date d'arrivée estimée */
    @Json(name = "arrivalDate")
    val arrivalDate: org.threeten.bp.ZonedDateTime,
    /* Numéro du train */
    @Json(name = "trainIdentifier")
    val trainIdentifier: kotlin.String,
    /* date d'arrivée actualisée */
    @Json(name = "actualArrivalDate")
    val actualArrivalDate: org.threeten.bp.ZonedDateTime?,
    /* Mnémonique de la ligne traversée */
    @Json(name = "line")
    val line: kotlin.String?,
    /* Mnémonique du train */
    @Json(name = "trainType")
    val trainType: kotlin.String?,
    @Json(name = "transportationType")
    val transportationType: TransportationType?,
    /* Label indiquant le type de train */
    @Json(name = "brandingLabel")
    val brandingLabel: kotlin.String?,
    /* Représente l'ID du stop point de départ */
    @Json(name = "originId")
    val originId: kotlin.String?,
    /* Représente l'ID du stop point d'arrivée */
    @Json(name = "destinationId")
    val destinationId: kotlin.String?,
    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo?
) : Parcelable {

    /* Copy with Java-callable overloads; omitted arguments keep this instance's values */
    @JvmOverloads
    fun copyGenerated(
        theoricalDepartureDate: org.threeten.bp.ZonedDateTime = this.theoricalDepartureDate,
        departureDate: org.threeten.bp.ZonedDateTime = this.departureDate,
        arrivalDate: org.threeten.bp.ZonedDateTime = this.arrivalDate,
        trainIdentifier: kotlin.String = this.trainIdentifier,
        actualArrivalDate: org.threeten.bp.ZonedDateTime? = this.actualArrivalDate,
        line: kotlin.String? = this.line,
        trainType: kotlin.String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        brandingLabel: kotlin.String? = this.brandingLabel,
        originId: kotlin.String? = this.originId,
        destinationId: kotlin.String? = this.destinationId,
        transportationInfo: TransportationInfo? = this.transportationInfo
    ): TrainPTAArrivalPayload = TrainPTAArrivalPayload(
        theoricalDepartureDate,
        departureDate,
        arrivalDate,
        trainIdentifier,
        actualArrivalDate,
        line,
        trainType,
        transportationType,
        brandingLabel,
        originId,
        destinationId,
        transportationInfo
    )

    companion object {

        // Each of the three dates calls now() separately, so they can differ by a few milliseconds
        // and two instances built with defaults are not equal. Pass fixed dates wherever a test
        // compares instances or relies on arrival coming after departure. Every nullable field
        // defaults to null.
        fun defaultTestsConstructor(
            theoricalDepartureDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            departureDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            arrivalDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            trainIdentifier: kotlin.String = "trainIdentifier",
            actualArrivalDate: org.threeten.bp.ZonedDateTime? = null,
            line: kotlin.String? = null,
            trainType: kotlin.String? = null,
            transportationType: TransportationType? = null,
            brandingLabel: kotlin.String? = null,
            originId: kotlin.String? = null,
            destinationId: kotlin.String? = null,
            transportationInfo: TransportationInfo? = null
        ) = TrainPTAArrivalPayload(
            theoricalDepartureDate,
            departureDate,
            arrivalDate,
            trainIdentifier,
            actualArrivalDate,
            line,
            trainType,
            transportationType,
            brandingLabel,
            originId,
            destinationId,
            transportationInfo
        )
    }
}
