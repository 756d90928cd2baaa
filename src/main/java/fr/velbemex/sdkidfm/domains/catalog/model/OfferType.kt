package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferType {
    Month,
    Day,
    Week,
    Antipollution,
    MusicFestival,
    Ticket,
    RoissyOrlyBus,
    TeenagerWeekend,
    Unknown
}
