package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * url is nullable, so the JSON may send null for it. eligibilityDelayMinutes is required, and zero
 * or negative values are not rejected here.
 */
@Parcelize data class G30Eligibility (
    @Json(name = "eligibilityDelayMinutes")
    val eligibilityDelayMinutes: kotlin.Int,
    @Json(name = "url")
    val url: kotlin.String?

) : Parcelable {

    // Copies this instance, replacing only the given fields
    @JvmOverloads
    fun copyGenerated(
        eligibilityDelayMinutes: kotlin.Int = this.eligibilityDelayMinutes,
        url: kotlin.String? = this.url
    ) : G30Eligibility {
        return G30Eligibility(
        eligibilityDelayMinutes = eligibilityDelayMinutes,
        url = url
        )
    }

    companion object {
    /**
     * The defaults give a zero-minute delay and no url.
     */
    @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            eligibilityDelayMinutes: kotlin.Int = 0,
            url: kotlin.String? = null
        ) : G30Eligibility {
            return G30Eligibility(
            eligibilityDelayMinutes = eligibilityDelayMinutes,
            url = url
            )
        }
    }
}
