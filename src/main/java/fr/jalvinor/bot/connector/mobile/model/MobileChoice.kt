package fr.jalvinor.bot.connector.mobile.model

/**
 * Only intentName is required; locality defaults to null and parameters to empty.
 */
data class MobileChoice(
    val intentName: String,
    val locality: MobileLocality? = null,
    val parameters: Map<String, String> = emptyMap()
)
