package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectDisconnectRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectRefreshTokenRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponse
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.model.NavigoConnectPasswordResetRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.model.NavigoConnectRegisterRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.model.NavigoConnectResendActivateRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.model.NavigoConnectResetPasswordRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.model.NavigoConnectUserActivateRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUserInfoResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * Wrapper around the Retrofit service of the Navigo Connect web services
 */
class NavigoConnectApi @Inject constructor(private val service: NavigoConnectService) {

    /** refer to [NavigoConnectService.connect] */
    suspend fun connect(connectionRequest: NavigoConnectConnectionRequest): Response<NavigoConnectConnectionResponse> {
        // Results come back as raw Retrofit responses, so callers must check the status code and
        // error body themselves.
        return service.connect(connectionRequest)
    }

    /** refer to [NavigoConnectService.connect] */
    suspend fun refreshToken(navigoConnectRefreshTokenRequest: NavigoConnectRefreshTokenRequest): Response<NavigoConnectConnectionResponse> {
        return service.connect(navigoConnectRefreshTokenRequest)
    }

    /** refer to [NavigoConnectService.register] */
    suspend fun register(navigoConnectRegisterRequest: NavigoConnectRegisterRequest): Response<Void> {
        return service.register(navigoConnectRegisterRequest)
    }

    /** refer to [NavigoConnectService.disconnect] */
    suspend fun disconnect(navigoConnectDisconnectRequest: NavigoConnectDisconnectRequest): Response<Void> {
        return service.disconnect(navigoConnectDisconnectRequest)
    }

    /** refer to [NavigoConnectService.passwordResetRequest] */
    suspend fun passwordResetRequest(requestResetResetRequest: NavigoConnectPasswordResetRequest): Response<Void> {
        return service.passwordResetRequest(requestResetResetRequest)
    }

    /** refer to [NavigoConnectService.userInfo] */
    suspend fun userInfo(): Response<NavigoConnectUserInfoResponse> {
        return service.userInfo()
    }

    /** refer to [NavigoConnectService.updateUserInfo] */
    suspend fun updateUserInfo(navigoConnectUpdateUserInfoRequest: NavigoConnectUpdateUserInfoRequest): Response<Void> {
        return service.updateUserInfo(navigoConnectUpdateUserInfoRequest)
    }

    /** refer to [NavigoConnectService.userValidate] */
    suspend fun userActivate(navigoConnectUserActivateRequest: NavigoConnectUserActivateRequest): Response<Void> {
        return service.userValidate(navigoConnectUserActivateRequest)
    }

    /** refer to [NavigoConnectService.resendActivate] */
    suspend fun resendActivate(navigoConnectResendActivateRequest: NavigoConnectResendActivateRequest): Response<Void> {
        return service.resendActivate(navigoConnectResendActivateRequest)
    }

    /** refer to [NavigoConnectService.resetPassword] */
    suspend fun resetPassword(navigoConnectResetPasswordRequest: NavigoConnectResetPasswordRequest): Response<Void> {
        return service.resetPassword(navigoConnectResetPasswordRequest)
    }
}
