package fr.velbemex.sdkidfm.domains.contracts.model

/**
 * Lists the same entries, in the same order, as IconType.
 */
enum class ImageType {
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
