package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Moshi has no built-in ZonedDateTime adapter, so one must be registered for this class to parse.
 * url is the only nullable field.
 */
@Parcelize
data class Photo (

    @Json(name = "status")
    val status: PhotoStatus,

    @Json(name = "photoStatusDate")
    val photoStatusDate: ZonedDateTime,

    @Json(name = "nbRemainingUpdates")
    val nbRemainingUpdates: kotlin.Int,

    @Json(name = "nbInvalidations")
    val nbInvalidations: kotlin.Int,

    @Json(name = "url")
    val url: kotlin.String?

): Parcelable
{
    @JvmOverloads
    fun copyGenerated(status: PhotoStatus = this.status, photoStatusDate: ZonedDateTime = this.photoStatusDate, nbRemainingUpdates: kotlin.Int = this.nbRemainingUpdates, nbInvalidations: kotlin.Int = this.nbInvalidations, url: kotlin.String? = this.url): Photo {
        return copy(status = status, photoStatusDate = photoStatusDate, nbRemainingUpdates = nbRemainingUpdates, nbInvalidations = nbInvalidations, url = url)
    }

    companion object {
        /**
         * The date defaults to now(), so two default instances made at different moments are not
         * equal.
         */
        fun defaultTestsConstructor(status: PhotoStatus = PhotoStatus.defaultTestsConstructor(), photoStatusDate: ZonedDateTime = ZonedDateTime.now(), nbRemainingUpdates: kotlin.Int = 0, nbInvalidations: kotlin.Int = 0, url: kotlin.String? = null): Photo {
            return Photo(status, photoStatusDate, nbRemainingUpdates, nbInvalidations, url)
        }
    }
}
