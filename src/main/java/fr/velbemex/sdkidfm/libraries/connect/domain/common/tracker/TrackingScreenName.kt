package fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker

/**
 * Sealed, so a when over screen names must handle every screen listed here.
 */
sealed class TrackingScreenName {
    object CompleteInformation : TrackingScreenName()
}
