package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper

import android.net.Uri

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfoResult

import javax.inject.Inject

class UserInfoStatusMapper @Inject constructor(
    private val userInfoMapper: UserInfoMapper
) {

    /**
     * photoUri is used only on success. An error passes its resultError through and ignores
     * photoUri.
     */
    fun toUserInfoStatus(userInfoResult: UserInfoResult, photoUri: Uri?): UserInfoStatus =
        when (userInfoResult) {
            is UserInfoResult.Success -> UserInfoStatus.Success(
                userInfoMapper.fromUserInfoEntity(userInfoResult.userInfo, photoUri)
            )
            is UserInfoResult.Error -> UserInfoStatus.Error(userInfoResult.resultError)
        }
}
