package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class LastUpdateDatePayload (

    @Json(name = "lastUpdateDate")
    val lastUpdateDate: ZonedDateTime

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        lastUpdateDate: ZonedDateTime = this.lastUpdateDate
    ): LastUpdateDatePayload = LastUpdateDatePayload(lastUpdateDate)

    companion object {
        // Defaults to the current clock time, so separate calls rarely compare equal; pass a fixed
        // time for repeatable tests.
        fun defaultTestsConstructor(
            lastUpdateDate: ZonedDateTime = ZonedDateTime.now()
        ): LastUpdateDatePayload = LastUpdateDatePayload(lastUpdateDate)
    }
}
