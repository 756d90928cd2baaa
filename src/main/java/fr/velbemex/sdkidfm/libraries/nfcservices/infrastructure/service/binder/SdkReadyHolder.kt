package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

/**
 * Holds the global readiness state of the SDK.
 *
 * This object is a simple in-memory state holder that stores whether the
 * SDK is currently ready to be used across the app process.
 */
object SdkReadyHolder {
    /**
     * Starts false in every new process and is kept only in memory.
     */
    var isSdkReady = false
}
