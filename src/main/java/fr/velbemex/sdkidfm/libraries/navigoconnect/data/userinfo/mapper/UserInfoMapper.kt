package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper

import android.net.Uri

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfo

import javax.inject.Inject

/**
 * Converts between UserInfo and UserInfoEntity. Only the entity carries a photo URL.
 */
class UserInfoMapper @Inject constructor() {

    /**
     * Builds a UserInfoEntity from a UserInfo and sets its photoUri, which may be null.
     */
    fun fromUserInfoEntity(userInfo: UserInfo, photoUri: Uri?): UserInfoEntity =
        UserInfoEntity(
            email = userInfo.email,
            firstName = userInfo.firstName,
            lastName = userInfo.lastName,
            birthDate = userInfo.birthDate,
            photoUri = photoUri
        )

    /**
     * Builds a UserInfo from a UserInfoEntity and drops photoUri.
     */
    fun toUserInfoEntity(userInfoEntity: UserInfoEntity): UserInfo =
        UserInfo(
            email = userInfoEntity.email,
            firstName = userInfoEntity.firstName,
            lastName = userInfoEntity.lastName,
            birthDate = userInfoEntity.birthDate
        )
}
