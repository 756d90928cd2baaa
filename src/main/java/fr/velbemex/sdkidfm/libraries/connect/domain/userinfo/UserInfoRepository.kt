package fr.velbemex.sdkidfm.libraries.connect.domain.userinfo

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus

/**
 * Every call may return null instead of a result, so each caller needs a null branch. The two
 * whole-entity updates take the same type.
 */
interface UserInfoRepository {
    suspend fun getUserInfo(): UserInfoStatus

    suspend fun updateFirstName(firstName: String): UpdateUserInfoResult

    suspend fun updateLastName(lastName: String): UpdateUserInfoResult

    suspend fun updateEmail(email: String): UpdateUserInfoResult

    suspend fun updateBirthDate(birthDate: String): UpdateUserInfoResult

    suspend fun updateUserInfo(userInfoEntity: UserInfoEntity): UpdateUserInfoResult

    suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity): UpdateUserInfoResult
}
