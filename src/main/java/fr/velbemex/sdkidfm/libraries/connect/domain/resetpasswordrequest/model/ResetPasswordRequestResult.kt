package fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * passwordAsked reports the request outcome; resultError is null by default.
 */
data class ResetPasswordRequestResult(
        val passwordAsked: Boolean,
        val resultError: ResultError? = null
)
