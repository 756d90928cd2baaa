package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import kotlin.jvm.JvmOverloads

@Parcelize
data class TrainBoardTrain (
    @Json(name = "destinationStationName")
    val destinationStationName: kotlin.String,
    @Json(name = "platform")
    val platform: kotlin.String?,
    @Json(name = "trainDate")
    val trainDate: ZonedDateTime,
    @Json(name = "actualTrainDate")
    val actualTrainDate: ZonedDateTime?,
    @Json(name = "disruptionsList")
    val disruptionsList: kotlin.collections.List<Disruption>?,
    @Json(name = "duration")
    val duration: kotlin.Int?,
    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo?,
    @Json(name = "referentielType")
    val referentielType: ReferentielType,
    @Json(name = "externalCode")
    val externalCode: kotlin.String?,
    @Json(name = "hallName")
    val hallName: kotlin.String?,
    @Json(name = "isArrived")
    val isArrived: kotlin.Boolean?,
    @Json(name = "filterIdentifier")
    val filterIdentifier: kotlin.String?,
    @Json(name = "odsMention")
    val odsMention: ODSMention?,
    @Json(name = "stopLocation")
    val stopLocation: Location?,
    @Json(name = "userCanReportDisruption")
    val userCanReportDisruption: kotlin.Boolean?,
    @Json(name = "usersReports")
    val usersReports: kotlin.collections.List<UserReport>?,
    @Json(name = "cancelled")
    val cancelled: kotlin.Boolean?,
    @Json(name = "destination")
    val destination: TrainBoardLocation?,
    @Json(name = "oldDestination")
    val oldDestination: TrainBoardLocation?,
    @Json(name = "origin")
    val origin: TrainBoardLocation?,
    @Json(name = "oldOrigin")
    val oldOrigin: TrainBoardLocation?,
    @Json(name = "substitutionStop")
    val substitutionStop: SubstitutionStop?,
    @Json(name = "transportReplacements")
    val transportReplacements: kotlin.collections.List<TransportReplacement>?
) : Parcelable
{

    /**
     * copy usable from Java: every omitted trailing value keeps the current one
     */
    @JvmOverloads
    fun copyGenerated(
        destinationStationName: kotlin.String = this.destinationStationName,
        platform: kotlin.String? = this.platform,
        trainDate: ZonedDateTime = this.trainDate,
        actualTrainDate: ZonedDateTime? = this.actualTrainDate,
        disruptionsList: kotlin.collections.List<Disruption>? = this.disruptionsList,
        duration: kotlin.Int? = this.duration,
        transportationInfo: TransportationInfo? = this.transportationInfo,
        referentielType: ReferentielType = this.referentielType,
        externalCode: kotlin.String? = this.externalCode,
        hallName: kotlin.String? = this.hallName,
        isArrived: kotlin.Boolean? = this.isArrived,
        filterIdentifier: kotlin.String? = this.filterIdentifier,
        odsMention: ODSMention? = this.odsMention,
        stopLocation: Location? = this.stopLocation,
        userCanReportDisruption: kotlin.Boolean? = this.userCanReportDisruption,
        usersReports: kotlin.collections.List<UserReport>? = this.usersReports,
        cancelled: kotlin.Boolean? = this.cancelled,
        destination: TrainBoardLocation? = this.destination,
        oldDestination: TrainBoardLocation? = this.oldDestination,
        origin: TrainBoardLocation? = this.origin,
        oldOrigin: TrainBoardLocation? = this.oldOrigin,
        substitutionStop: SubstitutionStop? = this.substitutionStop,
        transportReplacements: kotlin.collections.List<TransportReplacement>? = this.transportReplacements
    ): TrainBoardTrain = TrainBoardTrain(
         destinationStationName = destinationStationName,
         platform = platform,
         trainDate = trainDate,
         actualTrainDate = actualTrainDate,
         disruptionsList = disruptionsList,
         duration = duration,
         transportationInfo = transportationInfo,
         referentielType = referentielType,
         externalCode = externalCode,
         hallName = hallName,
         isArrived = isArrived,
         filterIdentifier = filterIdentifier,
         odsMention = odsMention,
         stopLocation = stopLocation,
         userCanReportDisruption = userCanReportDisruption,
         usersReports = usersReports,
         cancelled = cancelled,
         destination = destination,
         oldDestination = oldDestination,
         origin = origin,
         oldOrigin = oldOrigin,
         substitutionStop = substitutionStop,
         transportReplacements = transportReplacements
    )

    // Each call to defaultTestsConstructor without a trainDate takes the current clock time. Two
    // instances built this way therefore differ in trainDate and are not equal under the data
    // class equals. A test that compares instances or checks a time must pass trainDate
    // explicitly. Only the three non-null fields get placeholder values: the literal field name
    // for destinationStationName, the current time for trainDate, and ReferentielType's own test
    // default. Every nullable field defaults to null. This means a test sees the "absent" branch
    // of each optional field unless it sets one.
    companion object {
        /**
        * this function provides default values for tests so that one can initialize only test relevant values
        * this helps writing tests that are less sensitive to spec changes
        */
        fun defaultTestsConstructor(
            destinationStationName: kotlin.String = "destinationStationName",
            platform: kotlin.String? = null,
            trainDate: ZonedDateTime = ZonedDateTime.now(),
            actualTrainDate: ZonedDateTime? = null,
            disruptionsList: kotlin.collections.List<Disruption>? = null,
            duration: kotlin.Int? = null,
            transportationInfo: TransportationInfo? = null,
            referentielType: ReferentielType = ReferentielType.defaultTestsConstructor(),
            externalCode: kotlin.String? = null,
            hallName: kotlin.String? = null,
            isArrived: kotlin.Boolean? = null,
            filterIdentifier: kotlin.String? = null,
            odsMention: ODSMention? = null,
            stopLocation: Location? = null,
            userCanReportDisruption: kotlin.Boolean? = null,
            usersReports: kotlin.collections.List<UserReport>? = null,
            cancelled: kotlin.Boolean? = null,
            destination: TrainBoardLocation? = null,
            oldDestination: TrainBoardLocation? = null,
            origin: TrainBoardLocation? = null,
            oldOrigin: TrainBoardLocation? = null,
            substitutionStop: SubstitutionStop? = null,
            transportReplacements: kotlin.collections.List<TransportReplacement>? = null
        ): TrainBoardTrain  = TrainBoardTrain(
             destinationStationName = destinationStationName,
             platform = platform,
             trainDate = trainDate,
             actualTrainDate = actualTrainDate,
             disruptionsList = disruptionsList,
             duration = duration,
             transportationInfo = transportationInfo,
             referentielType = referentielType,
             externalCode = externalCode,
             hallName = hallName,
             isArrived = isArrived,
             filterIdentifier = filterIdentifier,
             odsMention = odsMention,
             stopLocation = stopLocation,
             userCanReportDisruption = userCanReportDisruption,
             usersReports = usersReports,
             cancelled = cancelled,
             destination = destination,
             oldDestination = oldDestination,
             origin = origin,
             oldOrigin = oldOrigin,
             substitutionStop = substitutionStop,
             transportReplacements = transportReplacements
        )
    }
}
