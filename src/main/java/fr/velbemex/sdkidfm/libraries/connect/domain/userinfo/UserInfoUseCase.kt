package fr.velbemex.sdkidfm.libraries.connect.domain.userinfo

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import javax.inject.Inject

/**
 * Thin pass-through: strings are not checked here and reach the repository exactly as given.
 */
class UserInfoUseCase @Inject constructor(
    private val repository: UserInfoRepository,
) {
    suspend fun userInfo(): UserInfoStatus {
        return repository.getUserInfo()
    }

    suspend fun updateFirstName(firstName: String): UpdateUserInfoResult {
        return repository.updateFirstName(firstName)
    }

    suspend fun updateLastName(lastName: String): UpdateUserInfoResult {
        return repository.updateLastName(lastName)
    }

    suspend fun updateEmail(email: String): UpdateUserInfoResult {
        return repository.updateEmail(email)
    }

    suspend fun updateBirthDate(birthDate: String): UpdateUserInfoResult {
        return repository.updateBirthDate(birthDate)
    }

    /**
     * Delegates to updateUserInfoAndPhoto, not updateUserInfo, so photoUri travels with the other
     * fields.
     */
    suspend fun updateUserInfo(userInfoEntity: UserInfoEntity): UpdateUserInfoResult {
        return repository.updateUserInfoAndPhoto(userInfoEntity)
    }
}
