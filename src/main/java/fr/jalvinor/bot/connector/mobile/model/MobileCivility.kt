package fr.jalvinor.bot.connector.mobile.model

/**
 * Constant order sets the ordinal values, so reorder only if nothing relies on ordinal().
 */
enum class MobileCivility {
    MRS,
    MR,
}
