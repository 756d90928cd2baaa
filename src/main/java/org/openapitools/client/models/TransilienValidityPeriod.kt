package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * TransilienValidityPeriod
 *
 * @param begin Begin disruption date
 * @param end End disruption date
 */
@Parcelize
data class TransilienValidityPeriod (

    /* Begin disruption date */
    @Json(name = "begin")
    val begin: ZonedDateTime,

    /* End disruption date */
    @Json(name = "end")
    val end: ZonedDateTime

) : Parcelable

{
    /* Copy where omitted arguments keep the current values */
    @JvmOverloads
    fun copyGenerated(begin: ZonedDateTime = this.begin, end: ZonedDateTime = this.end) = TransilienValidityPeriod(begin, end)

    companion object {
        // begin and end are non-null, so each defaults to its own ZonedDateTime.now() call. The
        // two values can differ slightly and depend on the clock, so tests that compare them
        // should pass fixed times.
        fun defaultTestsConstructor(begin: ZonedDateTime = ZonedDateTime.now(), end: ZonedDateTime = ZonedDateTime.now()) = TransilienValidityPeriod(begin, end)
    }
}
