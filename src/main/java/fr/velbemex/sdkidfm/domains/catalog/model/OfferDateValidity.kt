package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class OfferDateValidity(
    @Json(name = "startDateMinValidity")
    val startDateMinValidity: String,
    @Json(name = "startDateMaxValidity")
    val startDateMaxValidity: String,
    @Json(name = "unit")
    val unit: DateUnit,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "step")
    val step: Int
) {
    // A single-date range matches only that instant; otherwise both bounds are inclusive.
    fun contains(dateTime: DateTime): Boolean {
        // Both bounds are re-parsed on every call; a malformed bound throws
        // IllegalArgumentException.
        val instantA = DateTime.parse(startDateMinValidity)
        val instantB = DateTime.parse(startDateMaxValidity)

        return if (instantA.isEqual(instantB)) {
            dateTime.isEqual(instantA)
        } else {
            (instantA.isBefore(dateTime) || instantA.isEqual(dateTime)) && (instantB.isEqual(dateTime) || instantB.isAfter(dateTime))
        }
    }

    /**
     * Compares instants, so differently written offsets can still match, e.g. 10:00Z and
     * 11:00+01:00.
     */
    fun hasOnlyOneOption() = DateTime.parse(startDateMinValidity).isEqual(DateTime.parse(startDateMaxValidity))
}
