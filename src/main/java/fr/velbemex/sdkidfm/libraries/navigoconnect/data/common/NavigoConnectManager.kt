package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import android.text.TextUtils
import android.util.Log
import androidx.annotation.VisibleForTesting
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectUserConnectionStatus
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponse
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.model.NavigoConnectPasswordResetRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.model.NavigoConnectRegisterRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.model.NavigoConnectResendActivateRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.model.NavigoConnectResetPasswordRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.model.NavigoConnectUserActivateRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUserInfoResponse
import org.joda.time.DateTime
import retrofit2.Response
import javax.inject.Inject

class NavigoConnectManager @Inject constructor(
    private val api: NavigoConnectApi,
    private val sharedPreferences: NavigoConnectSharedPreferences,
    private val tokenRefreshRequestMapper: NavigoConnectTokenRefreshRequestMapper,
    private val disconnectRequestMapper: NavigoConnectDisconnectRequestMapper
) {

    companion object {
        const val TAG = "NavigoConnectManager"
    }

    /**
     * The quoted 'h' is literal, so hours and minutes print separated by the letter h.
     */
    private fun formatDate(dateTime: DateTime): String = dateTime.toString("dd/MM/yyyy HH'h'mm")

    private fun isInPast(dateTime: DateTime): Boolean = dateTime.isBeforeNow

    /**
     * Returns null and leaves the stored status untouched when the body is empty or either token
     * is missing.
     */
    private fun saveConnectionStatus(response: Response<NavigoConnectConnectionResponse>): NavigoConnectUserConnectionStatus? = response.body()?.let { connectionResponse ->
        userConnectionStatusFromResponse(connectionResponse)?.also { status ->
            sharedPreferences.userConnectionStatus = status
            logInformations()
        }
    }

    @VisibleForTesting
    fun computeTokenExpiresDateFromSeconds(expiresInSeconds: Int): Long = DateTime.now().plusSeconds(expiresInSeconds).millis

    suspend fun connect(connectionRequest: NavigoConnectConnectionRequest) =
            api.connect(connectionRequest).also { response ->
                if (response.isSuccessful) {
                    saveConnectionStatus(response)
                }
            }

    suspend fun disconnect(): Response<Void>? {
        // Without a stored status or refresh token, no request is sent and null is returned.
        val status = sharedPreferences.userConnectionStatus ?: return null
        val refreshToken = status.refreshToken ?: return null
        val request = disconnectRequestMapper.fromRefreshToken(refreshToken)
        // The local session is cleared only on success, so a failed call keeps the tokens.
        return api.disconnect(request)
                .also { response ->
                    if (response.isSuccessful) removeTokenSession()
                }
    }

    fun invalidateAccessToken() {
        // Sets the expiry to the current time, so the next check treats the access token as
        // expired and refreshes. A null status stays null.
        sharedPreferences.userConnectionStatus = sharedPreferences.userConnectionStatus?.copy(accessTokenExpiresDate = computeTokenExpiresDateFromSeconds(expiresInSeconds = 0))
    }

    suspend fun isConnected(refreshToken: Boolean = true): Boolean = isConnected(sharedPreferences.userConnectionStatus, refreshToken)

    @VisibleForTesting
    fun isExpired(date: Long): Boolean = isInPast(DateTime(date))

    fun logInformations() {
        sharedPreferences.userConnectionStatus.let { status ->
            if (status != null) {
                val expireAccessDateFormat = formatDate(DateTime(status.accessTokenExpiresDate))
                val expireRefreshDateFormat = formatDate(DateTime(status.refreshTokenExpireDate))
                Log.d(TAG, "> Connected")
                // Only whether each token is present is logged, never its value.
                Log.d(TAG, "AccessToken present = " + !TextUtils.isEmpty(status.accessToken))
                Log.d(TAG, "AccessTokenExpiresDate = $expireAccessDateFormat")
                Log.d(TAG, "RefreshToken present = " + !TextUtils.isEmpty(status.refreshToken))
                Log.d(TAG, "refreshTokenExpireDateFormat = $expireRefreshDateFormat")
            } else {
                Log.d(TAG, "> Not connected")
            }
        }
    }

    suspend fun passwordResetRequest(requestResetResetRequest: NavigoConnectPasswordResetRequest): Response<Void> = api.passwordResetRequest(requestResetResetRequest)

    suspend fun refreshToken(): Response<NavigoConnectConnectionResponse>? {
        // Returns null without calling the API when there is nothing to refresh. A failed response
        // leaves the stored status as it was.
        val status = sharedPreferences.userConnectionStatus ?: return null
        val refreshToken = status.refreshToken ?: return null
        val request = tokenRefreshRequestMapper.fromRefreshToken(refreshToken)
        return api.refreshToken(request)
                .also { response ->
                    if (response.isSuccessful) saveConnectionStatus(response)
                }
    }

    suspend fun register(navigoConnectRegisterRequest: NavigoConnectRegisterRequest) = api.register(navigoConnectRegisterRequest)

    fun removeTokenSession() {
        sharedPreferences.userConnectionStatus = null
        logInformations()
    }

    suspend fun resendActivate(request: NavigoConnectResendActivateRequest) = api.resendActivate(request)

    suspend fun resetPassword(navigoConnectResetPasswordRequest: NavigoConnectResetPasswordRequest): Response<Void> =
            api.resetPassword(navigoConnectResetPasswordRequest).also { response ->
                if (response.isSuccessful) {
                    // The reset response is returned whatever this call does, and its result is
                    // not checked.
                    disconnect()
                }
            }

    suspend fun updateUserInfo(navigoConnectUpdateUserInfoRequest: NavigoConnectUpdateUserInfoRequest) = api.updateUserInfo(navigoConnectUpdateUserInfoRequest)

    suspend fun userActivate(navigoConnectUserActivateRequest: NavigoConnectUserActivateRequest) = api.userActivate(navigoConnectUserActivateRequest)

    @VisibleForTesting
    fun userConnectionStatusFromResponse(navigoConnectConnectionResponse: NavigoConnectConnectionResponse): NavigoConnectUserConnectionStatus? {
        val accessToken = navigoConnectConnectionResponse.accessToken
        val refreshToken = navigoConnectConnectionResponse.refreshToken
        // A status is built only when both tokens are non-empty.
        return if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
            // expiresIn is a duration in seconds. For example, 3600 stores now plus one hour.
            val accessTokenExpiresDate = computeTokenExpiresDateFromSeconds(navigoConnectConnectionResponse.expiresIn.toInt())
            val refreshTokenExpireDate = computeTokenExpiresDateFromSeconds(navigoConnectConnectionResponse.refreshExpiresIn.toInt())
            NavigoConnectUserConnectionStatus(accessToken, accessTokenExpiresDate, refreshToken, refreshTokenExpireDate)
        } else {
            null
        }
    }

    suspend fun userInfo(): Response<NavigoConnectUserInfoResponse> {
        return api.userInfo()
    }

    // When the access token is missing or expired, refreshes once and checks the stored status again without refreshing.
    @VisibleForTesting
    suspend fun isConnected(navigoConnectUserConnectionStatus: NavigoConnectUserConnectionStatus?, refreshToken: Boolean = true): Boolean = when {
        navigoConnectUserConnectionStatus == null
                || TextUtils.isEmpty(navigoConnectUserConnectionStatus.accessToken)
                || isExpired(navigoConnectUserConnectionStatus.accessTokenExpiresDate) -> if (refreshToken) {
            // The refresh result is ignored. The recheck below reads the stored status, so it only
            // succeeds if the refresh saved a new status.
            refreshToken()
            // Passing false stops recursion after one refresh. This inner call does its own
            // logging.
            isConnected(refreshToken = false)
        } else false
                .also { logInformations() }
        else -> true
                .also { logInformations() }
    }
}
