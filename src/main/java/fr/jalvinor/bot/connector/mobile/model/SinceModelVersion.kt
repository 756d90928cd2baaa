package fr.jalvinor.bot.connector.mobile.model

/**
 * Cette annotation permet d'associer un modèle particulier à une version du modèle.
 */
@Target(AnnotationTarget.CLASS)
annotation class SinceModelVersion(val version: Int)
