package com.quavinia.fusion.feature.connect.usecase

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.ConnectApi
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.extension.hasMaxLength
import com.quavinia.fusion.common.extension.hasMinLength
import com.quavinia.fusion.common.extension.isOnlyLetterOrDash
import com.quavinia.fusion.common.extension.isValidBirthDate
import com.quavinia.fusion.common.extension.isValidEmail
import com.quavinia.fusion.common.util.CookiesUtils
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.isOscarActivated
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.rules.PasswordValidator
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import org.joda.time.DateTime

class ConnectUseCase(
    private val wsRepository: WsConnectRepository,
    private val localRepository: LocalConnectRepository
) {

    /**
     * Returns null when not connected, even if a user is stored locally.
     */
    suspend fun getUser(context: Context, freshData: Boolean = true): ConnectUser? =
        withContext(Dispatchers.IO) {
            if (!OAuthHelper.isConnectedToConnect(
                    context
                )
            ) return@withContext null
            val localUser = localRepository.getUser()
            // The Oscar flag is synced from the cached user too, so both paths leave it up to
            // date.
            if (!freshData && localUser != null) {
                ConnectFidPrefs(context).changeOscarStatus(localUser.isOscarActivated())
                return@withContext localUser
            }
            try {
                val connectUser = wsRepository.getUser()
                localRepository.insertOrUpdate(connectUser)
                ConnectFidPrefs(context).changeOscarStatus(connectUser.isOscarActivated())
                connectUser
            } catch (e: Exception) {
                // Any failure while fetching or saving falls back to the locally stored user
                localUser
            }
        }

    private suspend fun clearConnectUserTable() {
        withContext(Dispatchers.IO) {
            localRepository.clearConnectUserTable()
        }
    }

    private suspend fun saveUser(connectUserData: ConnectUser): Long {
        return localRepository.insertOrUpdate(connectUserData)
    }

    suspend fun isConnect(email: String): Boolean {
        return wsRepository.isConnect(email)
    }

    suspend fun getConnectCorrelationID(
        context: Context,
        connectCallPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ): String? {
        return localRepository.getConnectCorrelationID(context, connectCallPrefsKey)
    }

    fun clearConnectCorrelationID(
        context: Context,
        connectCallPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        localRepository.clearConnectCorrelationID(
            context,
            connectCallPrefsKey
        )
    }

    fun validateEmail(email: String?) = email.isValidEmail()

    fun validateMinLength(string: String?, minLength: Int) =
        string.hasMinLength(minLength)

    fun validateMaxLength(string: String?, maxLength: Int) =
        string.hasMaxLength(maxLength)

    fun validatePassword(password: String?, email: String) =
        PasswordValidator.isPasswordValid(password, email)

    /**
     * Requires at least 2 characters, letters or dashes only.
     */
    fun validateName(firstName: String?) =
        firstName.isOnlyLetterOrDash() && firstName.hasMinLength(2)

    fun validateBirthDate(date: String?) = date.isValidBirthDate()

    suspend fun createAccount(
        context: Context,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        birthDate: DateTime,
        language: String?
    ) {
        wsRepository.createAccount(
            email,
            password,
            firstName,
            lastName,
            birthDate,
            language
        )
        // Saved only when account creation returns without throwing.
        AuthSharedPreferences(context).setConnectLastSubmittedEmail(email)
    }

    /**
     * Each read builds a new Calendar from the current time, so the allowed range moves with the
     * clock.
     */
    val minDateForBirthDay: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -100)
            return calendar
        }

    /**
     * Latest allowed birth date: today minus 15 years.
     */
    val maxDateForBirthDay: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -15)
            return calendar
        }

    suspend fun registerTokens(
        context: Context,
        correlationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        // Uses the stored auth state as is, without refreshing it first.
        registerTokens(
            context,
            OAuthHelper().getFreshAuthState(context, false),
            correlationIDPrefsKey
        )
    }

    suspend fun registerTokens(
        context: Context,
        authState: AuthState?,
        correlationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        val accessToken = authState?.accessToken ?: ""
        val idToken = authState?.idToken ?: ""

        // Both tokens must be present; a null state or blank token fails before any network or
        // storage access.
        if (accessToken.isBlank() || idToken.isBlank()) {
            throw IllegalArgumentException("Cannot register empty tokens")
        }

        // Skips the backend call once the tokens are flagged as registered, so repeated calls send
        // them only once.
        if (localRepository.areTokensRegisteredInBackEnd(context)) return

        // The flag is set only after the call and the correlation ID cleanup succeed, so a failure
        // here leaves it unset and a later call retries.
        wsRepository.registerTokens(accessToken, idToken, correlationIDPrefsKey)
        clearConnectCorrelationID(context, correlationIDPrefsKey)
        setTokensRegisteredInBackEnd(context, true)
    }

    fun setTokensRegisteredInBackEnd(context: Context, registered: Boolean) {
        localRepository.setTokensRegisteredInBackEnd(context, registered)
    }

    /**
     * Server logout runs first, then the local user and dematerialized cards are deleted.
     */
    suspend fun logoutFromCustomTab(lifecycle: Lifecycle, activity: Activity, clientId: String) {
        OAuthHelper(lifecycle).logoutSilently(activity, clientId)
        clearConnectUserTable()
        MainApplication.instance.database.dematCardDao().deleteAllDematCard()
    }

    suspend fun unRegisterTokens(context: Context) {
        // The state is refreshed when needed but not registered again before it is unregistered.
        unRegisterTokens(context, OAuthHelper().getFreshAuthState(context, registerTokensIfNeeded = false))
    }

    class RefreshTokenNoLongerValidException(message: String) : Exception(message)

    suspend fun synchronizeTravels(userId: String) {
        wsRepository.synchronizeTravels(userId)
    }

    /**
     * Local auth state and cookies are cleared only after the server accepts the logout, or when
     * the refresh token is rejected as no longer valid. In that case the caller gets
     * RefreshTokenNoLongerValidException, meaning the local session was cleared anyway. Other
     * ConnectErrorException cases are rethrown without logging, and missing tokens are sent as
     * empty strings.
     */
    suspend fun unRegisterTokens(context: Context, authState: AuthState?) {
        try {
            val refreshToken = authState?.refreshToken ?: ""
            val idToken = authState?.idToken ?: ""

            wsRepository.unRegisterTokens(
                refreshToken,
                idToken,
                ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey.LOGOUT
            )
            OAuthHelper.clearState(context)
            CookiesUtils.removeAllCookies()
        } catch (e: ConnectApi.ConnectErrorException) {
            if (wsRepository.isRefreshTokenNoLongerValid(e)) {
                OAuthHelper.clearState(context)
                CookiesUtils.removeAllCookies()
                throw RefreshTokenNoLongerValidException("Refresh token is no longer valid")
            } else {
                throw e
            }
        } catch (e: Exception) {
            Logger.log(e)
            throw e
        }
    }

    fun isRefreshTokensError(e: AuthorizationException): Boolean =
        wsRepository.isRefreshTokensError(e)

    /**
     * Blocks like getUserCompatBlocking; FID data from either the stored user or FidService
     * counts.
     */
    fun isConnectedToFid(context: Context): Boolean =
        getUserCompatBlocking(context)?.connectUserFidData != null

    @Deprecated(
        "Temporary function while deploying new fid features, performs all request on main thread to mitigate synchronous code",
        ReplaceWith("getUser()")
    )
    @JvmOverloads
    fun getUserCompatBlocking(context: Context, freshData: Boolean = false): ConnectUser? {
        var connectUserData: ConnectUser? = null
        runBlocking {
            launch(Dispatchers.IO) {
                connectUserData = getUser(context, freshData)
            }.join()
        }
        // FID information takes precedence: it fills the FID data of the Connect user, or builds a
        // user from it when there is none.
        val fidUserData = FidService.getInstance().userFidInformation
        if (fidUserData != null) {
            if (connectUserData == null) {
                connectUserData = ConnectUser(fidUserData)
            } else {
                connectUserData!!.connectUserFidData = ConnectUser(fidUserData).connectUserFidData
            }
        }
        // Persisting runs in the background; the user is returned without waiting for the save.
        GlobalScope.launch(Dispatchers.IO) {
            connectUserData?.let { user ->
                ConnectFidPrefs(context).setLastKnownCardType(user)
                saveUser(user)
            }
        }
        return connectUserData
    }

    suspend fun logConnectEvents(
        partner: String,
        serviceName: String,
        status: String,
        message: String,
        errorFlag: Boolean,
        connectCorrelationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        wsRepository.logConnectEvents(
            partner,
            serviceName,
            status,
            message,
            errorFlag,
            connectCorrelationIDPrefsKey
        )
    }
}
