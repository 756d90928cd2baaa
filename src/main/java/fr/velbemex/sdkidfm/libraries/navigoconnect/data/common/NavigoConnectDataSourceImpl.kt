package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import com.squareup.moshi.JsonDataException

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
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
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectResultMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper.NavigoConnectResetRequestPasswordRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper.NavigoConnectRegisterRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper.NavigoConnectResendActivateRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper.NavigoConnectResetPasswordRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.NavigoConnectUserActivateRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.NavigoConnectUpdateUserInfoMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfoResult

import java.io.IOException

import javax.inject.Inject

/**
 * Adapts NavigoConnectManager calls to domain results. Every method wrapped in try follows one
 * rule: a JsonDataException is logged and reported as a server error, and an IOException is logged
 * and reported as no connection. Any other exception is not caught and reaches the caller.
 */
class NavigoConnectDataSourceImpl @Inject constructor(
        private val manager: NavigoConnectManager,
        private val registerRequestMapper: NavigoConnectRegisterRequestMapper,
        private val resetRequestPasswordRequestMapper: NavigoConnectResetRequestPasswordRequestMapper,
        private val resetPasswordRequestMapper: NavigoConnectResetPasswordRequestMapper,
        private val resendActivateRequestMapper: NavigoConnectResendActivateRequestMapper,
        private val resultMapper: NavigoConnectResultMapper,
        private val userActivateRequestMapper: NavigoConnectUserActivateRequestMapper,
        private val updateUserInfoMapper: NavigoConnectUpdateUserInfoMapper,
        private val connectionMapper: NavigoConnectConnectionMapper,
        private val exceptionHandler: ExceptionHandler
) : NavigoConnectDataSource {

    override suspend fun connect(userCredentials: UserCredentials): UserConnectionStatus {
        return try {
            val connectionRequest = connectionMapper.fromUserCredentials(userCredentials)
            val connectionResponse = manager.connect(connectionRequest)
            // The mapper, not this class, decides how a non-2xx connection response is reported.
            connectionMapper.toUserConnectionStatus(connectionResponse)
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            UserConnectionStatus.ServerError
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            UserConnectionStatus.NoConnection
        }
    }

    override suspend fun disconnect(): UserConnectionStatus {
        return try {
            val response = manager.disconnect()
            // The manager may return null here. A null response is handled like a non-2xx one: it
            // gives NotDisconnected, and since there is no error body the reason is
            // ResultError.ServerError.
            if (response?.isSuccessful == true) {
                UserConnectionStatus.NotConnected()
            } else {
                val errorBody = response?.errorBody()
                UserConnectionStatus.NotDisconnected(errorBody?.let {
                    resultMapper.toApiErrors(it)
                } ?: ResultError.ServerError)
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            UserConnectionStatus.ServerError
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            UserConnectionStatus.NoConnection
        }
    }

    override suspend fun invalidateAccessToken() {
        // There is no try here, so any exception from the manager reaches the caller without being
        // logged by this class.
        manager.invalidateAccessToken()
    }

    override suspend fun isConnected(): Boolean {
        return try {
            // Only IOException is caught, which gives false; any other exception from the manager
            // reaches the caller.
            manager.isConnected()
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            false
        }
    }

    override suspend fun refreshToken(): Boolean {
        var success = false
        try {
            val response = manager.refreshToken()
            // A null response counts as a failed refresh. Only IOException is caught in this
            // method, so a JsonDataException from the manager propagates to the caller.
            success = response?.isSuccessful ?: false
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
        }
        return success
    }

    override suspend fun register(registerFormEntity: RegisterFormEntity): RegisterResult {
        return try {
            val registerRequest = registerRequestMapper.fromRegisterFormEntity(registerFormEntity)
            val registerResponse = manager.register(registerRequest)

            // Only the HTTP status decides success; the body of a successful response is never
            // read.
            if (registerResponse.isSuccessful) {
                RegisterResult(
                        registered = true
                )
            } else {
                // The fallback to ServerError covers a missing error body. toApiErrors runs inside
                // the try, so a JsonDataException thrown while it reads the body also ends as
                // ServerError through the catch below.
                val errorBody = registerResponse.errorBody()
                RegisterResult(
                        registered = false,
                        resultError = errorBody?.let {
                            resultMapper.toApiErrors(it)
                        } ?: ResultError.ServerError
                )
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            RegisterResult(
                    registered = false,
                    resultError = ResultError.ServerError
            )
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            RegisterResult(
                    registered = false,
                    resultError = ResultError.NoConnection
            )
        }
    }

    override suspend fun removeTokenSession() {
        // There is no try here, so any exception from the manager reaches the caller without being
        // logged by this class.
        manager.removeTokenSession()
    }

    override suspend fun resendActivate(userCredentials: UserCredentials): ResendActivateStatus {
        return try {
            val resendActivateRequest = resendActivateRequestMapper.fromUserCredentials(userCredentials)
            val resendActivateResponse = manager.resendActivate(resendActivateRequest)

            if (resendActivateResponse.isSuccessful) {
                ResendActivateStatus(
                        send = true
                )
            } else {
                // Same error handling as register: a missing error body gives ServerError, and a
                // JsonDataException from toApiErrors is caught below.
                val errorBody = resendActivateResponse.errorBody()
                ResendActivateStatus(
                        send = false,
                        resultError = errorBody?.let {
                            resultMapper.toApiErrors(it)
                        } ?: ResultError.ServerError
                )
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            ResendActivateStatus(
                    send = false,
                    resultError = ResultError.ServerError
            )
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            ResendActivateStatus(
                    send = false,
                    resultError = ResultError.NoConnection
            )
        }
    }

    override suspend fun resetPassword(newPasswordFormEntity: ResetPasswordFormEntity): ResetPasswordResult {
        return try {
            val resetPasswordRequest = resetPasswordRequestMapper.fromResetPasswordFormEntity(newPasswordFormEntity)
            val resetPasswordResponse = manager.resetPassword(resetPasswordRequest)

            if (resetPasswordResponse.isSuccessful) {
                ResetPasswordResult(
                        changed = true
                )
            } else {
                // Same error handling as register: a missing error body gives ServerError, and a
                // JsonDataException from toApiErrors is caught below.
                val errorBody = resetPasswordResponse.errorBody()
                ResetPasswordResult(
                        changed = false,
                        resultError = errorBody?.let {
                            resultMapper.toApiErrors(it)
                        } ?: ResultError.ServerError
                )
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            ResetPasswordResult(
                    changed = false,
                    resultError = ResultError.ServerError
            )
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            ResetPasswordResult(
                    changed = false,
                    resultError = ResultError.NoConnection
            )
        }
    }

    override suspend fun resetPasswordRequest(resetPasswordRequestEntity: ResetPasswordRequestEntity): ResetPasswordRequestResult {
        return try {
            val requestPasswordRequest = resetRequestPasswordRequestMapper.fromResetRequestPasswordEntity(resetPasswordRequestEntity)
            val resetPasswordResponse = manager.passwordResetRequest(requestPasswordRequest)

            if (resetPasswordResponse.isSuccessful) {
                ResetPasswordRequestResult(
                        passwordAsked = true
                )
            } else {
                // Same error handling as register: a missing error body gives ServerError, and a
                // JsonDataException from toApiErrors is caught below.
                val errorBody = resetPasswordResponse.errorBody()
                ResetPasswordRequestResult(
                        passwordAsked = false,
                        resultError = errorBody?.let {
                            resultMapper.toApiErrors(it)
                        } ?: ResultError.ServerError
                )
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            ResetPasswordRequestResult(
                    passwordAsked = false,
                    resultError = ResultError.ServerError
            )
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            ResetPasswordRequestResult(
                    passwordAsked = false,
                    resultError = ResultError.NoConnection
            )
        }
    }

    override suspend fun updateUserInfo(userInfo: UserInfo): UpdateUserInfoResult {
        return try {
            val request = updateUserInfoMapper.fromUserInfo(userInfo)
            val response = manager.updateUserInfo(request)

            if (response.isSuccessful) {
                UpdateUserInfoResult(
                        updated = true
                )
            } else {
                // Same error handling as register: a missing error body gives ServerError, and a
                // JsonDataException from toApiErrors is caught below.
                val errorBody = response.errorBody()
                UpdateUserInfoResult(
                        updated = false,
                        resultError = errorBody?.let {
                            resultMapper.toApiErrors(it)
                        } ?: ResultError.ServerError
                )
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            UpdateUserInfoResult(
                    updated = false,
                    resultError = ResultError.ServerError
            )
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            UpdateUserInfoResult(
                    updated = false,
                    resultError = ResultError.NoConnection
            )
        }
    }

    override suspend fun userInfo(): UserInfoResult {
        return try {
            val response = manager.userInfo()
            val responseBody = response.body()
            // Success requires both a 2xx status and a non-null body. A 200 with no body falls
            // into the else branch, where errorBody() is null, so the result is
            // UserInfoResult.Error(ResultError.ServerError).
            if (response.isSuccessful && responseBody != null) {
                UserInfoResult.Success(updateUserInfoMapper.toUserInfo(responseBody))
            } else {
                val errorBody = response.errorBody()
                UserInfoResult.Error(errorBody?.let {
                    resultMapper.toApiErrors(it)
                } ?: ResultError.ServerError)
            }
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            UserInfoResult.Error(ResultError.ServerError)
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            UserInfoResult.Error(ResultError.NoConnection)
        }
    }

    override suspend fun userValidate(token: Token): UserActivateStatus {
        return try {
            val request = userActivateRequestMapper.fromToken(token)
            val response = manager.userActivate(request)

            // The raw response goes to the mapper unchecked, so non-2xx statuses are interpreted
            // there rather than here.
            userActivateRequestMapper.toUserActivateStatus(response)
        } catch (error: JsonDataException) {
            exceptionHandler.handleException(error)
            UserActivateStatus(activated = false)
        } catch (error: IOException) {
            exceptionHandler.handleException(error)
            UserActivateStatus(activated = false)
        }
    }
}
