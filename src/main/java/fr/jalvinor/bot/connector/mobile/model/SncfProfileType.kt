package fr.jalvinor.bot.connector.mobile.model

/**
 * Le type de compte SNCF.
 */
enum class SncfProfileType {
    /**
     * UNKNOWN comes first, giving it ordinal 0 and the lowest compareTo order.
     */
    UNKNOWN,
    AGENT,
    BENEFICIARY
}
