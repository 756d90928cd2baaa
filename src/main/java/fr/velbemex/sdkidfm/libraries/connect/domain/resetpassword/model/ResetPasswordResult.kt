package fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * resultError stays null unless a caller passes one explicitly.
 */
data class ResetPasswordResult(
        val changed: Boolean,
        val resultError: ResultError? = null
)
