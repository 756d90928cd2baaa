package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

/**
 * Every field is nullable, so any of them may be absent.
 */
@Parcelize
data class Affluence (

    @Json(name = "numberOfHotData")
    val numberOfHotData: kotlin.Int?,

    @Json(name = "withColdData")
    val withColdData: kotlin.Boolean?,

    @Json(name = "crowdLevel")
    val crowdLevel: CrowdLevel?
):Parcelable {

    /**
     * Omitted arguments keep current values, while passing null explicitly clears that field.
     */
    @JvmOverloads
    fun copyGenerated(
        numberOfHotData: kotlin.Int? = this.numberOfHotData,
        withColdData: kotlin.Boolean? = this.withColdData,
        crowdLevel: CrowdLevel? = this.crowdLevel
    ): Affluence = Affluence(numberOfHotData, withColdData, crowdLevel)

    companion object {
        // All fields default to null, so the instance holds no data.
        fun defaultTestsConstructor(
            numberOfHotData: kotlin.Int? = null,
            withColdData: kotlin.Boolean? = null,
            crowdLevel: CrowdLevel? = null
        ): Affluence = Affluence(numberOfHotData, withColdData, crowdLevel)
    }
}
