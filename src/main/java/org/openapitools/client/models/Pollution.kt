package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Unlike the enclosing response, every field here is non-null. A Pollution always carries a city,
 * an index and all four risk values.
 */
@Parcelize
data class Pollution(
    @Json(name = "city")val city: kotlin.String,
    @Json(name = "pi")val pi: kotlin.Int,
    @Json(name = "level")val level: PollutionLevel,
    @Json(name = "sport")val sport: PollutionRisk,
    @Json(name = "bike")val bike: PollutionRisk,
    @Json(name = "sensitive")val sensitive: PollutionRisk,
    @Json(name = "outside")val outside: PollutionRisk
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        city: kotlin.String = this.city,
        pi: kotlin.Int = this.pi,
        level: PollutionLevel = this.level,
        sport: PollutionRisk = this.sport,
        bike: PollutionRisk = this.bike,
        sensitive: PollutionRisk = this.sensitive,
        outside: PollutionRisk = this.outside
    ): Pollution = Pollution(city, pi, level, sport, bike, sensitive, outside)

    /**
     * pi defaults to 0, and every risk field gets its own call to the PollutionRisk test default.
     */
    companion object {
        // Builds an instance for tests with placeholder values unless given
        fun defaultTestsConstructor(
            city: kotlin.String = "city",
            pi: kotlin.Int = 0,
            level: PollutionLevel = PollutionLevel.defaultTestsConstructor(),
            sport: PollutionRisk = PollutionRisk.defaultTestsConstructor(),
            bike: PollutionRisk = PollutionRisk.defaultTestsConstructor(),
            sensitive: PollutionRisk = PollutionRisk.defaultTestsConstructor(),
            outside: PollutionRisk = PollutionRisk.defaultTestsConstructor()
        ): Pollution = Pollution(city, pi, level, sport, bike, sensitive, outside)
    }
}
