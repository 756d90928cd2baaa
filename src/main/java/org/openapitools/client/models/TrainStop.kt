package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * @param stationUic Station UIC
 * @param linkedStops Linked train stop identifiers
 */
@Parcelize
data class TrainStop (
    /* Station UIC */
    @Json(name = "stationUic")
    val stationUic: String? = null,
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null,
    @Json(name = "stationLabel")
    val stationLabel: String? = null,
    @Json(name = "departureDate")
    val departureDate: ZonedDateTime? = null,
    @Json(name = "actualDepartureDate")
    val actualDepartureDate: ZonedDateTime? = null,
    @Json(name = "ptaDepartureDate")
    val ptaDepartureDate: ZonedDateTime? = null,
    @Json(name = "arrivalDate")
    val arrivalDate: ZonedDateTime? = null,
    @Json(name = "actualArrivalDate")
    val actualArrivalDate: ZonedDateTime? = null,
    @Json(name = "ptaArrivalDate")
    val ptaArrivalDate: ZonedDateTime? = null,
    @Json(name = "platformNumber")
    val platformNumber: String? = null,
    @Json(name = "status")
    val status: TrainStopStatus? = null,
    @Json(name = "stopType")
    val stopType: StopType? = null,
    @Json(name = "disruption")
    val disruption: Disruption? = null,
    @Json(name = "usersReports")
    val usersReports: List<UserReport>? = null,
    /* Linked train stop identifiers */
    @Json(name = "linkedStops")
    val linkedStops: List<String>? = null,
    @Json(name = "metadata")
    val metadata: TrainStopMetadata? = null,
    @Json(name = "composition")
    val composition: TrainStopComposition? = null,
    @Json(name = "substitutionStop")
    val substitutionStop: SubstitutionStop? = null,
    @Json(name = "transportReplacements")
    val transportReplacements: List<TransportReplacement>? = null
) : Parcelable {
    // Every argument defaults to null, so a call with no arguments builds a stop whose fields are
    // all null. Values are passed to the constructor by position, so reordering the constructor's
    // parameters must be mirrored in this call.
    companion object {
        @Suppress("USELESS_CAST")
        fun defaultTestsConstructor(
stationUic: String? = null,
latitude: Double? = null,
longitude: Double? = null,
stationLabel: String? = null,
departureDate: ZonedDateTime? = null,
actualDepartureDate: ZonedDateTime? = null,
ptaDepartureDate: ZonedDateTime? = null,
arrivalDate: ZonedDateTime? = null,
actualArrivalDate: ZonedDateTime? = null,
ptaArrivalDate: ZonedDateTime? = null,
platformNumber: String? = null,
status: TrainStopStatus? = null,
stopType: StopType? = null,
disruption: Disruption? = null,
usersReports: List<UserReport>? = null,
linkedStops: List<String>? = null,
metadata: TrainStopMetadata? = null,
composition: TrainStopComposition? = null,
substitutionStop: SubstitutionStop? = null,
transportReplacements: List<TransportReplacement>? = null
    ) : TrainStop = TrainStop(
stationUic,
latitude,
longitude,
stationLabel,
departureDate,
actualDepartureDate,
ptaDepartureDate,
arrivalDate,
actualArrivalDate,
ptaArrivalDate,
platformNumber,
status,
stopType,
disruption,
usersReports,
linkedStops,
metadata,
composition,
substitutionStop,
transportReplacements
    )
    }
    // Java callers get one overload per trailing parameter, and every omitted argument is read
    // from this instance, so it keeps its current value. The new stop receives the same list and
    // nested object references rather than copies of them. Arguments go to the constructor by
    // position, so any change to the property order must be made here too.
    @JvmOverloads
    fun copyGenerated(
    stationUic: String? = this.stationUic,
latitude: Double? = this.latitude,
longitude: Double? = this.longitude,
stationLabel: String? = this.stationLabel,
departureDate: ZonedDateTime? = this.departureDate,
actualDepartureDate: ZonedDateTime? = this.actualDepartureDate,
ptaDepartureDate: ZonedDateTime? = this.ptaDepartureDate,
arrivalDate: ZonedDateTime? = this.arrivalDate,
actualArrivalDate: ZonedDateTime? = this.actualArrivalDate,
ptaArrivalDate: ZonedDateTime? = this.ptaArrivalDate,
platformNumber: String? = this.platformNumber,
status: TrainStopStatus? = this.status,
stopType: StopType? = this.stopType,
disruption: Disruption? = this.disruption,
usersReports: List<UserReport>? = this.usersReports,
linkedStops: List<String>? = this.linkedStops,
metadata: TrainStopMetadata? = this.metadata,
composition: TrainStopComposition? = this.composition,
substitutionStop: SubstitutionStop? = this.substitutionStop,
transportReplacements: List<TransportReplacement>? = this.transportReplacements
    ) : TrainStop = TrainStop(
stationUic,
latitude,
longitude,
stationLabel,
departureDate,
actualDepartureDate,
ptaDepartureDate,
arrivalDate,
actualArrivalDate,
ptaArrivalDate,
platformNumber,
status,
stopType,
disruption,
usersReports,
linkedStops,
metadata,
composition,
substitutionStop,
transportReplacements
    )

    // A return of 0 tells the Parcelable contract that the parcel holds no special objects such as
    // file descriptors. No field of this class holds one.
    override fun describeContents(): Int {
        return 0
    }
}
