package fr.velbemex.sdkidfm.libraries.logging.sis.response

/**
 * Failure kinds for a response: a generic error, a cancellation or a refusal.
 */
enum class SisErrorMessage{
    ERROR,
    CANCELED,
    REFUSED
}
