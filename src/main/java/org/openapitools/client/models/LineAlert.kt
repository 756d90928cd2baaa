package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * The parcel form is generated from the primary constructor, so every property type must itself be
 * writable to a Parcel.
 */
@Parcelize
data class LineAlert (

    @Json(name = "alertId")
    val alertId: kotlin.String?,

    @Json(name = "serverUid")
    val serverUid: kotlin.String?,

    @Json(name = "creationDate")
    val creationDate: ZonedDateTime?,

    @Json(name = "line")
    val line: kotlin.String,

    @Json(name = "startHour")
    val startHour: ZonedDateTime,

    @Json(name = "endHour")
    val endHour: ZonedDateTime,

    @Json(name = "days")
    val days: kotlin.collections.List<DayOfWeek>,

    @Json(name = "active")
    val active: kotlin.Boolean,

    @Json(name = "origin")
    val origin: LineStop?,

    @Json(name = "destination")
    val destination: LineStop?,

    @Json(name = "alertGroupId")
    val alertGroupId: String?,

) : Parcelable {

    /** Copy callable from Java with any number of leading arguments; omitted ones keep this instance's values. */
    @JvmOverloads
    fun copyGenerated (
        alertId: kotlin.String? = this.alertId,

        serverUid: kotlin.String? = this.serverUid,

        creationDate: ZonedDateTime? = this.creationDate,

        line: kotlin.String = this.line,

        startHour: ZonedDateTime = this.startHour,

        endHour: ZonedDateTime = this.endHour,

        days: kotlin.collections.List<DayOfWeek> = this.days,

        active: kotlin.Boolean = this.active,

        origin: LineStop? = this.origin,

        destination: LineStop? = this.destination,

        alertGroupId: String? = this.alertGroupId,

    ): LineAlert{
        // Arguments go by position, so their order must match the constructor's parameters; a new
        // field has to be added here in the same slot.
        return LineAlert(
            alertId,
            serverUid,
            creationDate,
            line,
            startHour,
            endHour,
            days,
            active,
            origin,
            destination,
            alertGroupId
        )
    }

    companion object {
        /**
         * Each default call to ZonedDateTime.now() runs separately, with startHour before endHour,
         * so endHour can be a few moments later than startHour. Nullable fields default to null,
         * days to an empty list and active to false.
         */
        fun defaultTestsConstructor (
            alertId: kotlin.String? = null,

            serverUid: kotlin.String? = null,

            creationDate: ZonedDateTime? = null,

            line: kotlin.String = "line",

            startHour: ZonedDateTime = ZonedDateTime.now(),

            endHour: ZonedDateTime = ZonedDateTime.now(),

            days: kotlin.collections.List<DayOfWeek> = emptyList(),

            active: kotlin.Boolean = false,

            origin: LineStop? = null,

            destination: LineStop? = null,

            alertGroupId: String? = null,

        ): LineAlert{
            // Arguments go by position, as in copyGenerated, so the order must follow the
            // constructor.
            return LineAlert(
                alertId,
                serverUid,
                creationDate,
                line,
                startHour,
                endHour,
                days,
                active,
                origin,
                destination,
                alertGroupId
            )
        }
    }
}
