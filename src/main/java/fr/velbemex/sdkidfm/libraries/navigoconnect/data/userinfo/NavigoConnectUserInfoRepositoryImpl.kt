package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper
import javax.inject.Inject

/**
 * Navigo Connect implementation of [UserInfoRepository].
 */
@Suppress("TooManyFunctions")
class NavigoConnectUserInfoRepositoryImpl @Inject constructor(
    private val navigoConnectDataSource: NavigoConnectDataSource,
    private val userInfoMapper: UserInfoMapper,
    private val userInfoStatusMapper: UserInfoStatusMapper,
    private val userPhotoRepository: UserPhotoRepository
) : UserInfoRepository {

    /**
     * The remote user info is combined with the stored user photo into one status.
     */
    override suspend fun getUserInfo(): UserInfoStatus = navigoConnectDataSource.userInfo().let {
        userInfoStatusMapper.toUserInfoStatus(it, userPhotoRepository.getUserPhoto())
    }

    /**
     * Each single-field update reads the whole current entity, changes one field and sends the
     * full entity back. If that read does not succeed, it returns a failed result and sends
     * nothing.
     */
    override suspend fun updateBirthDate(birthDate: String): UpdateUserInfoResult {
        val status = fetchUserInfoEntity() ?: return UpdateUserInfoResult(false)
        return updateUserInfo(status.copy(birthDate = birthDate)) ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateEmail(email: String): UpdateUserInfoResult {
        val status = fetchUserInfoEntity() ?: return UpdateUserInfoResult(false)
        return updateUserInfo(status.copy(email = email)) ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateFirstName(firstName: String): UpdateUserInfoResult {
        val status = fetchUserInfoEntity() ?: return UpdateUserInfoResult(false)
        return updateUserInfo(status.copy(firstName = firstName)) ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateLastName(lastName: String): UpdateUserInfoResult {
        val status = fetchUserInfoEntity() ?: return UpdateUserInfoResult(false)
        return updateUserInfo(status.copy(lastName = lastName)) ?: UpdateUserInfoResult(false)
    }

    override suspend fun updateUserInfo(userInfoEntity: UserInfoEntity): UpdateUserInfoResult {
        // First of all, refresh token
        navigoConnectDataSource.refreshToken()
        return navigoConnectDataSource.updateUserInfo(userInfoMapper.toUserInfoEntity(userInfoEntity))
    }

    override suspend fun updateUserInfoAndPhoto(userInfoEntity: UserInfoEntity): UpdateUserInfoResult {
        // The photo is saved only when photoUri is non-null, after the update call, whatever that
        // call returned. The update result is returned unchanged.
        return updateUserInfo(userInfoEntity).apply {
            userInfoEntity.photoUri?.run { userPhotoRepository.saveUserPhoto(this) }
        }
    }

    /**
     * Only a Success status yields an entity. Any other status gives null, which the update
     * methods turn into a failed result.
     */
    @Suppress("USELESS_CAST", "UselessCallOnNotNull")
    private suspend fun fetchUserInfoEntity() = when (val status = getUserInfo()) {
        is UserInfoStatus.Success -> status?.userInfoEntity
        else -> null
    }
}
