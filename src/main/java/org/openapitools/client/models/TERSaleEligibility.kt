package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class TERSaleEligibility (

    @Json(name = "eligible")
    public val eligible: kotlin.Boolean,

    @Json(name = "region")
    public val region: kotlin.String?

) : Parcelable {

    /** Copy with Java-friendly overloads; omitted arguments keep the current values. */
    @JvmOverloads
    public fun copyGenerated(
        eligible: kotlin.Boolean = this.eligible,
        region: kotlin.String? = this.region
    ): TERSaleEligibility = TERSaleEligibility(eligible, region)

    public companion object {
        // Defaults describe an ineligible sale with no region. eligible is a non-null Boolean, so
        // only region can be absent.
        public fun defaultTestsConstructor(
            eligible: kotlin.Boolean = false,
            region: kotlin.String? = null
        ): TERSaleEligibility = TERSaleEligibility(eligible, region)
    }
}
