package fr.velbemex.sdkidfm.libraries.connect.domain.passwordresetrequest.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * resultError defaults to null when a result is built without it.
 */
data class PasswordResetRequestResult(
    val passwordAsked: Boolean,
    val resultError: ResultError? = null
)
