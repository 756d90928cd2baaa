package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * All three lists are nullable, so null and an empty list are separate states that readers must
 * handle.
 */
@Parcelize
data class TerMobileDataResponse (

  @Json(name = "itineraryAlerts")
  val itineraryAlerts: List<ItineraryAlerts>?,

  @Json(name = "trainStations")
  val trainStations: List<UserTrainStation>?,

  @Json(name = "journeys")
  val journeys: List<UserJourney>?
): Parcelable
{
  @JvmOverloads
fun copyGenerated(
      itineraryAlerts: List<ItineraryAlerts>? = this.itineraryAlerts,
      trainStations: List<UserTrainStation>? = this.trainStations,
      journeys: List<UserJourney>? = this.journeys
    ): TerMobileDataResponse {
      return TerMobileDataResponse(
          itineraryAlerts = itineraryAlerts,
          trainStations = trainStations,
          journeys = journeys
      )
  }

  companion object {
    /**
     * Defaults leave every list null rather than empty, so tests get the absent case unless they
     * pass lists.
     */
    fun defaultTestsConstructor(
      itineraryAlerts: List<ItineraryAlerts>? = null,
      trainStations: List<UserTrainStation>? = null,
      journeys: List<UserJourney>? = null
    ): TerMobileDataResponse {
      return TerMobileDataResponse(
          itineraryAlerts = itineraryAlerts,
          trainStations = trainStations,
          journeys = journeys
      )
    }

  }


}
