package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * ItineraryRepetition is an itinerary with its repetition parameters (repetitionActive, favoriteDays)
 *
 */

@Parcelize
data class ItineraryRepetition (
        /* id of the itineraryRepetition */
        @Json(name = "id")
        val id: String?,
        /* if a ItineraryRepetition is active or not */
        @Json(name = "repetitionActive")
        val repetitionActive: Boolean?,
        /* Identifier of a user */
        @Json(name = "userId")
        val userId: String?,
        /* id of the associated itinerary */
        @Json(name = "itineraryId")
        val itineraryId: String?,
        /* list of days to repeat the itinerary */
        @Json(name = "favoriteDays")
        val favoriteDays: List<DayOfWeek>?,
        /* favoriteDays update date */
        @Json(name = "favoriteUpdateDate")
        val favoriteUpdateDate: ZonedDateTime?,
        /* last execution number of errors */
        @Json(name = "nbErrors")
        val nbErrors: Int?
): Parcelable {
    /**
     * Creates a copy of this ItineraryRepetition
     *
     * @return ItineraryRepetition
     */
    @JvmOverloads
    @Suppress("UNUSED")
    fun copyGenerated(id: String? = this.id, repetitionActive: Boolean? = this.repetitionActive, userId: String? = this.userId, itineraryId: String? = this.itineraryId, favoriteDays: List<DayOfWeek>? = this.favoriteDays, favoriteUpdateDate: ZonedDateTime? = this.favoriteUpdateDate, nbErrors: Int? = this.nbErrors) = ItineraryRepetition(id, repetitionActive, userId, itineraryId, favoriteDays, favoriteUpdateDate, nbErrors)

    companion object {
        /**
         * Builds an ItineraryRepetition with every field defaulting to null.
         */
        @Suppress("UNUSED")
        fun defaultTestsConstructor(id: String? = null, repetitionActive: Boolean? = null, userId: String? = null, itineraryId: String? = null, favoriteDays: List<DayOfWeek>? = null, favoriteUpdateDate: ZonedDateTime? = null, nbErrors: Int? = null) =
            ItineraryRepetition(id, repetitionActive, userId, itineraryId, favoriteDays, favoriteUpdateDate, nbErrors)
    }
}
