package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

sealed class UserInfoResult {
    data class Success(val userInfo: UserInfo) : UserInfoResult()
    /**
     * resultError is nullable and mutable, so an Error may carry no cause at all.
     */
    data class Error(var resultError: ResultError? = null) : UserInfoResult()
}
