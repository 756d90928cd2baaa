package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model

/**
 * Pairs the parsed token with the screen chosen from its claim and expiry.
 */
data class DeeplinkNavigation(
    val token: Token,
    val deeplinkRedirection: DeeplinkRedirection
)
