package fr.velbemex.sdkidfm.domains.contracts.model

/**
 * Lists the same entries, in the same order, as ImageType.
 */
enum class IconType {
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
