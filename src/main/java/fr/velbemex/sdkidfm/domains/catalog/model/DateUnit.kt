package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonClass

/**
 * No generated adapter; Moshi's built-in enum adapter maps values by name.
 */
@JsonClass(generateAdapter = false)
enum class DateUnit {
    DAY,
    WEEK,
    MONTH,
    UNKNOWN
}
