package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection

import android.app.Application
import android.util.Log
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponse
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponseError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import javax.inject.Inject
import retrofit2.Response

/**
 * Turns credentials into the password-grant request and turns an HTTP response into a connection
 * status. Any 2xx counts as connected, whatever the body holds.
 */
class NavigoConnectConnectionMapper @Inject constructor(
    private val application: Application,
    private val exceptionHandler: ExceptionHandler
) {
    companion object {
        const val GRANT_TYPE_PARAM_DEFAULT_VALUE = "password"
        const val ACCOUNT_IS_NOT_FULLY_SET_UP_ERROR_DESCRIPTION = "Account is not fully set up"
        const val ACCOUNT_DISABLED_ERROR_DESCRIPTION = "Account disabled"
    }

    /**
     * Client id and secret are read from app string resources on every call. They are not taken
     * from the caller.
     */
    fun fromUserCredentials(userCredentials: UserCredentials): NavigoConnectConnectionRequest = NavigoConnectConnectionRequest(
        login = userCredentials.login,
        password = userCredentials.password,
        grantType = GRANT_TYPE_PARAM_DEFAULT_VALUE,
        clientId = application.getString(R.string.sdkidfm_navigoconnect_client_id),
        clientSecret = application.getString(R.string.sdkidfm_navigoconnect_client_secret)
    )

    fun toUserConnectionStatus(connectionResponse: Response<NavigoConnectConnectionResponse>): UserConnectionStatus =
        if (connectionResponse.isSuccessful) UserConnectionStatus.Connected
        else toNotConnectedStatus(connectionResponse)

    private fun toNotConnectedStatus(response: Response<NavigoConnectConnectionResponse>): UserConnectionStatus.NotConnected {
        val errorDescription = parseErrorResponse(response)?.errorDescription
        // Only 400 is refined by the server's error description. 401 always means bad credentials.
        // Any other code becomes Unknown, which carries the description, or null.
        val userConnectionError = when (response.code()) {
            // Matching is exact and case-sensitive. Any other text, or a null description from a
            // missing or unreadable body, falls through to Unknown.
            400 -> when (errorDescription) {
                ACCOUNT_IS_NOT_FULLY_SET_UP_ERROR_DESCRIPTION -> UserConnectionStatus.UserConnectionError.AccountNotYetValidated
                ACCOUNT_DISABLED_ERROR_DESCRIPTION -> UserConnectionStatus.UserConnectionError.AccountDisabled
                else -> UserConnectionStatus.UserConnectionError.Unknown(errorDescription)
            }
            401 -> UserConnectionStatus.UserConnectionError.InvalidCredentials
            else -> UserConnectionStatus.UserConnectionError.Unknown(errorDescription)
        }
        return UserConnectionStatus.NotConnected(userConnectionError)
    }

    private fun parseErrorResponse(response: Response<NavigoConnectConnectionResponse>): NavigoConnectConnectionResponseError? =
        try {
            // A null error body yields null rather than throwing.
            response.errorBody()?.string()?.let {
                moshi
                    .adapter(NavigoConnectConnectionResponseError::class.java)
                    .fromJson(it)
            }
        } catch (exception: Exception) {
            // Read or JSON failures are reported and swallowed. Returning null sends the caller to
            // Unknown instead of propagating the exception.
            exceptionHandler.handleException(exception)
            Log.d(
                "NavigoConnect",
                "NavigoConnectConnectionMapper : Error when deserializing responseError. Code : [${response.code()}], errorBody : [${response.errorBody()}]"
            )
            null
        }
}
