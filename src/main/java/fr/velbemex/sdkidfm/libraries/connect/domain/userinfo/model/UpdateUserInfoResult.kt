package fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * resultError defaults to null, so a result can be built from the flag alone.
 */
data class UpdateUserInfoResult(
    val updated: Boolean,
    val resultError: ResultError? = null,
)
