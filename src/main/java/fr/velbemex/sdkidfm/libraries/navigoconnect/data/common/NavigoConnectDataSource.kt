package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterResult
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.model.ResendActivateStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordResult
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestResult
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.model.UserActivateStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfoResult

/**
 * Each call returns a domain result type rather than an HTTP response, so callers never handle
 * status codes.
 */
interface NavigoConnectDataSource {

    suspend fun connect(userCredentials: UserCredentials): UserConnectionStatus

    /**
     * Reports only a yes or no outcome; the new token is not returned.
     */
    suspend fun refreshToken(): Boolean

    /**
     * Returns the connection status that applies after disconnecting.
     */
    suspend fun disconnect(): UserConnectionStatus

    suspend fun removeTokenSession()

    suspend fun resetPasswordRequest(resetPasswordRequestEntity: ResetPasswordRequestEntity): ResetPasswordRequestResult

    suspend fun register(registerFormEntity: RegisterFormEntity): RegisterResult

    suspend fun userInfo(): UserInfoResult

    suspend fun resetPassword(newPasswordFormEntity: ResetPasswordFormEntity): ResetPasswordResult

    suspend fun updateUserInfo(userInfo: UserInfo): UpdateUserInfoResult

    /**
     * Activation is keyed by a token from the deep link model rather than by credentials.
     */
    suspend fun userValidate(token: Token): UserActivateStatus

    /**
     * Identifies the account to re-send activation for by its credentials.
     */
    suspend fun resendActivate(userCredentials: UserCredentials): ResendActivateStatus

    suspend fun isConnected(): Boolean

    /**
     * Kept separate from removeTokenSession and disconnect, which are declared as distinct
     * operations.
     */
    suspend fun invalidateAccessToken()
}
