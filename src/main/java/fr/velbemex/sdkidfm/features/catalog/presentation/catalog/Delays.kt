package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

/**
 * Waiting times of the catalog screen, in milliseconds.
 */
object Delays {
    /**
     * How long the catalog waits for the offers before it reports a time-out.
     */
    const val NETWORK_CALL_TIMEOUT = 30_000L
}
