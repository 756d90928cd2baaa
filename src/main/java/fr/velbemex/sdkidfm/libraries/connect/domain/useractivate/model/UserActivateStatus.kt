package fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.model

/**
 * Holds one flag only, so two statuses with equal flags are equal.
 */
data class UserActivateStatus(
    val activated: Boolean,
)
