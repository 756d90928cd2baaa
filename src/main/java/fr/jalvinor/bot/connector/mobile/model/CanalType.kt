package fr.jalvinor.bot.connector.mobile.model

/**
 * How the user is told when an alert fires.
 */
enum class CanalType {
    PUSH,
    EMAIL,
    SMS,
}
