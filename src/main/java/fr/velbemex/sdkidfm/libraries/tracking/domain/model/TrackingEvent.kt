package fr.velbemex.sdkidfm.libraries.tracking.domain.model

/**
 * One constant per kind of repository call: screen view, event, e-commerce.
 */
enum class TrackingEvent {
    ScreenView,
    Event,
    ECommerce
}
