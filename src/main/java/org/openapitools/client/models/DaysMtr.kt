package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DaysMtr (

    @Json(name = "lundi")
    val lundi: kotlin.Int,

    @Json(name = "mardi")
    val mardi: kotlin.Int,

    @Json(name = "mercredi")
    val mercredi: kotlin.Int,

    @Json(name = "jeudi")
    val jeudi: kotlin.Int,

    @Json(name = "vendredi")
    val vendredi: kotlin.Int,

    @Json(name = "samedi")
    val samedi: kotlin.Int,

    @Json(name = "dimanche")
    val dimanche: kotlin.Int

) : Parcelable {

    /**
     * Named arguments change single days, e.g. copyGenerated(dimanche = 5) keeps the other six
     * values from this instance.
     */
    @JvmOverloads
    fun copyGenerated(
        lundi: kotlin.Int = this.lundi,
        mardi: kotlin.Int = this.mardi,
        mercredi: kotlin.Int = this.mercredi,
        jeudi: kotlin.Int = this.jeudi,
        vendredi: kotlin.Int = this.vendredi,
        samedi: kotlin.Int = this.samedi,
        dimanche: kotlin.Int = this.dimanche
    ): DaysMtr = DaysMtr(lundi, mardi, mercredi, jeudi, vendredi, samedi, dimanche)

    companion object {
        // Every day defaults to 0, so defaultTestsConstructor(samedi = 2) sets one day and leaves
        // six at 0.
        fun defaultTestsConstructor(
            lundi: kotlin.Int = 0,
            mardi: kotlin.Int = 0,
            mercredi: kotlin.Int = 0,
            jeudi: kotlin.Int = 0,
            vendredi: kotlin.Int = 0,
            samedi: kotlin.Int = 0,
            dimanche: kotlin.Int = 0
        ): DaysMtr = DaysMtr(lundi, mardi, mercredi, jeudi, vendredi, samedi, dimanche)
    }
}
