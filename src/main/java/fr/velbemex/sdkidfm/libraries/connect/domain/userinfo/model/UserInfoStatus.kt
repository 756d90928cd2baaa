package fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

/**
 * Error's resultError is optional and mutable, so it may be absent or replaced later.
 */
sealed class UserInfoStatus {
    data class Success(
        val userInfoEntity: UserInfoEntity,
    ) : UserInfoStatus()

    data class Error(
        var resultError: ResultError? = null,
    ) : UserInfoStatus()
}
