package fr.velbemex.sdkidfm.libraries.connect.domain.register.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * resultError defaults to null, so a result can be built from registered alone.
 */
data class RegisterResult(
    val registered: Boolean,
    val resultError: ResultError? = null
)
