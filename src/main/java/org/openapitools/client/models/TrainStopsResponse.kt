package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainStopsResponse (

    @Json(name = "lastStopIndex")
    val lastStopIndex: Int,

    @Json(name = "atLastStop")
    val atLastStop: Boolean,

    @Json(name = "trainLocation")
    val trainLocation: TrainLocation?,

    @Json(name = "stops")
    val stops: List<TrainStop>?,

    @Json(name = "disruptions")
    val disruptions: List<Disruption>?,

    @Json(name = "freeSeatsInfoAvailable")
    val freeSeatsInfoAvailable: Boolean,

    @Json(name = "extendedFreeSeatServiceEligible")
    val extendedFreeSeatServiceEligible: Boolean?,

    @Json(name = "trainType")
    val trainType: String?,

    @Json(name = "branding")
    val branding: String?,

    @Json(name = "trademark")
    val trademark: String?,

    @Json(name = "brandingLabel")
    val brandingLabel: String?

) : Parcelable {

	// Copy that keeps the current values for every argument left out
	@JvmOverloads
	fun copyGenerated(
		lastStopIndex: Int = this.lastStopIndex,
		atLastStop: Boolean = this.atLastStop,
		trainLocation: TrainLocation? = this.trainLocation,
		stops: List<TrainStop>? = this.stops,
		disruptions: List<Disruption>? = this.disruptions,
		freeSeatsInfoAvailable: Boolean = this.freeSeatsInfoAvailable,
		extendedFreeSeatServiceEligible: Boolean? = this.extendedFreeSeatServiceEligible,
		trainType: String? = this.trainType,
		branding: String? = this.branding,
		trademark: String? = this.trademark,
		brandingLabel: String? = this.brandingLabel
	) = TrainStopsResponse(lastStopIndex,atLastStop,trainLocation,stops,disruptions,freeSeatsInfoAvailable,extendedFreeSeatServiceEligible,trainType,branding,trademark,brandingLabel)

	/**
	 * No check ties the fields together, so a value such as lastStopIndex = 3 with stops = null
	 * builds without error. Callers must not assume the index fits the list.
	 */
	companion object {

		// For tests: every argument defaults to zero, false or null
		fun defaultTestsConstructor(
			lastStopIndex: Int = 0,
			atLastStop: Boolean = false,
			trainLocation: TrainLocation? = null,
			stops: List<TrainStop>? = null,
			disruptions: List<Disruption>? = null,
			freeSeatsInfoAvailable: Boolean = false,
			extendedFreeSeatServiceEligible: Boolean? = null,
			trainType: String? = null,
			branding: String? = null,
			trademark: String? = null,
			brandingLabel: String? = null,
		) = TrainStopsResponse(lastStopIndex,atLastStop,trainLocation,stops,disruptions,freeSeatsInfoAvailable,extendedFreeSeatServiceEligible,trainType,branding,trademark,brandingLabel)
	}
}
