package fr.jalvinor.bot.connector.mobile.model

/**
 * Type de transport effectué.
 */
enum class TransportType(val label: String) {
    /**
     * Entry names are lower-case and differ from labels: valueOf needs "train", not "Train".
     */
    train("Train"),
    autocar("Autocar"),
    bus("Bus"),
    voiture("Voiture"),
    covoiturage("Covoiturage"),
    velo("Vélo"),
    avion("Avion")
}
