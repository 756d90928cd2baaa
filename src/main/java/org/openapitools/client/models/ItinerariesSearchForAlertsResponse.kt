package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * @param serverUid Alert unique identifier
 * @param active The alert is active when true.
 */
@Parcelize
data class ItinerariesSearchForAlertsResponse (

    @Json(name = "serverUid")
    override val serverUid: kotlin.String?,

    @Json(name = "creationDate")
    override val creationDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "origin")
    override val origin: Location,

    @Json(name = "destination")
    override val destination: Location,

    @Json(name = "days")
    override val days: kotlin.collections.List<DayOfWeek>,

    @Json(name = "segments")
    override val segments: kotlin.collections.List<Segment>?,

    @Json(name = "active")
    override val active: kotlin.Boolean

) : ItineraryAlerts(serverUid, creationDate, origin, destination, days, segments, active), Parcelable
