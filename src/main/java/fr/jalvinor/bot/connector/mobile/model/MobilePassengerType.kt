package fr.jalvinor.bot.connector.mobile.model

enum class MobilePassengerType {
    HUMAN,
    SMALL_PET,
    BIG_PET,
}
