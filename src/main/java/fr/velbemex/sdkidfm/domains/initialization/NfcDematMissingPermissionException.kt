package fr.velbemex.sdkidfm.domains.initialization

/**
 * Carries no message or cause; the type alone signals the failure.
 */
class NfcDematMissingPermissionException : Exception()
