package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model

/**
 * CONNECTION covers every claim other than an unexpired password reset.
 */
enum class DeeplinkRedirection {
    CONNECTION,
    RESET_PASSWORD
}
