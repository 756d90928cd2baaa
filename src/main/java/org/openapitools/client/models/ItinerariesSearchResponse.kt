package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * 查询路线返回结果
 * @param itineraries 路线列表
 * @param disruptedLines 中断的线路列表
 * @param exclusions 支持的避让类型
 * @param appliedExclusions 应用的避让类型
 * @param trainStationExclusions 可用避让站点
 * @param appliedTrainStationExclusion 应用的避让站点
 * @param urbanStationExclusions 可用城轨避让站点
 * @param appliedUrbanStationExclusions 应用的城轨避让站点
 */
@Parcelize
data class ItinerariesSearchResponse (

    @Json(name = "message")
    val message: DisruptionMessage?,

    @Json(name = "globalDisruptions")
    val globalDisruptions: kotlin.collections.List<Disruption>?,

    @Json(name = "itineraries")
    val itineraries: kotlin.collections.List<Itinerary>?,

    @Json(name = "alternateItineraries")
    val alternateItineraries: AlternateItineraries?,

    @Json(name = "sims")
    val sims: kotlin.collections.List<kotlin.String>?,

    @Json(name = "simsLinks")
    val simsLinks: kotlin.collections.List<SimLink>?,

    @Json(name = "alternative")
    val alternative: kotlin.Boolean,

    @Json(name = "disruptedLines")
    val disruptedLines: kotlin.collections.List<kotlin.String>?,

    @Json(name = "exclusions")
    val exclusions: kotlin.collections.List<Exclusion>?,

    @Json(name = "appliedExclusions")
    val appliedExclusions: kotlin.collections.List<Exclusion>?,

    @Json(name = "trainStationExclusions")
    val trainStationExclusions: kotlin.collections.List<StationExclusion>?,

    @Json(name = "appliedTrainStationExclusion")
    val appliedTrainStationExclusion: StationExclusion?,

    @Json(name = "urbanStationExclusions")
    val urbanStationExclusions: kotlin.collections.List<StationExclusion>?,

    @Json(name = "appliedUrbanStationExclusions")
    val appliedUrbanStationExclusions: kotlin.collections.List<StationExclusion>?

) : Parcelable

{

    // Copies this instance; every omitted argument keeps the current value
    @JvmOverloads
    fun copyGenerated(message: DisruptionMessage? = this.message, globalDisruptions: kotlin.collections.List<Disruption>? = this.globalDisruptions, itineraries: kotlin.collections.List<Itinerary>? = this.itineraries, alternateItineraries: AlternateItineraries? = this.alternateItineraries, sims: kotlin.collections.List<kotlin.String>? = this.sims, simsLinks: kotlin.collections.List<SimLink>? = this.simsLinks, alternative: kotlin.Boolean = this.alternative, disruptedLines: kotlin.collections.List<kotlin.String>? = this.disruptedLines, exclusions: kotlin.collections.List<Exclusion>? = this.exclusions, appliedExclusions: kotlin.collections.List<Exclusion>? = this.appliedExclusions, trainStationExclusions: kotlin.collections.List<StationExclusion>? = this.trainStationExclusions, appliedTrainStationExclusion: StationExclusion? = this.appliedTrainStationExclusion, urbanStationExclusions: kotlin.collections.List<StationExclusion>? = this.urbanStationExclusions, appliedUrbanStationExclusions: kotlin.collections.List<StationExclusion>? = this.appliedUrbanStationExclusions): ItinerariesSearchResponse {
        // Arguments are positional and must follow the primary constructor's order. Several
        // neighbours share a type (two List<Exclusion>?, two List<String>?, three
        // StationExclusion-typed fields), so a swap still compiles and silently moves data between
        // fields. Lists are passed by reference, so the copy shares them with this instance.
        return ItinerariesSearchResponse(message, globalDisruptions, itineraries, alternateItineraries, sims, simsLinks, alternative, disruptedLines, exclusions, appliedExclusions, trainStationExclusions, appliedTrainStationExclusion, urbanStationExclusions, appliedUrbanStationExclusions)
    }

    // Builder for tests, so fixtures need not spell out all fourteen fields.
    companion object {
        /**
         * Every nullable field defaults to null rather than an empty list, so the default instance
         * exercises the "absent in JSON" path. Only alternative needs a concrete default (false),
         * because it is a non-null Boolean. Tests that need an empty result list must pass one
         * explicitly.
         */
        fun defaultTestsConstructor(message: DisruptionMessage? = null, globalDisruptions: kotlin.collections.List<Disruption>? = null, itineraries: kotlin.collections.List<Itinerary>? = null, alternateItineraries: AlternateItineraries? = null, sims: kotlin.collections.List<kotlin.String>? = null, simsLinks: kotlin.collections.List<SimLink>? = null, alternative: kotlin.Boolean = false, disruptedLines: kotlin.collections.List<kotlin.String>? = null, exclusions: kotlin.collections.List<Exclusion>? = null, appliedExclusions: kotlin.collections.List<Exclusion>? = null, trainStationExclusions: kotlin.collections.List<StationExclusion>? = null, appliedTrainStationExclusion: StationExclusion? = null, urbanStationExclusions: kotlin.collections.List<StationExclusion>? = null, appliedUrbanStationExclusions: kotlin.collections.List<StationExclusion>? = null): ItinerariesSearchResponse {
            // Same positional order as copyGenerated; keep the two calls in step when a field is
            // added or reordered.
            return ItinerariesSearchResponse(message, globalDisruptions, itineraries, alternateItineraries, sims, simsLinks, alternative, disruptedLines, exclusions, appliedExclusions, trainStationExclusions, appliedTrainStationExclusion, urbanStationExclusions, appliedUrbanStationExclusions)
        }
    }
}
