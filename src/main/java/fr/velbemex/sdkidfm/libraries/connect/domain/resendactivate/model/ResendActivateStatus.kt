package fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * resultError defaults to null, so a status can be built from send alone.
 */
data class ResendActivateStatus(
    val send: Boolean,
    val resultError: ResultError? = null
)
