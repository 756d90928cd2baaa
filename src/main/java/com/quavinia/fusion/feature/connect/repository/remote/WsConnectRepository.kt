package com.quavinia.fusion.feature.connect.repository.remote

import androidx.annotation.WorkerThread
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.AccountsApi
import com.quavinia.fusion.api.api.CustomersApi
import com.quavinia.fusion.api.api.LogsApi
import com.quavinia.fusion.api.api.TokenApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.ConnectLogoutRequest
import com.quavinia.fusion.api.model.LogEvent
import com.quavinia.fusion.api.model.LogEventsRequest
import com.quavinia.fusion.api.model.TokenRegisterRequest
import com.quavinia.fusion.api.model.UserCreationRequest
import com.quavinia.fusion.common.config.RealtimeApiConfig
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.model.AccountsSearchPayload
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.ConnectUserFidData
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.connect.repository.ConnectRepository
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.openapitools.client.apis.FidApi

/**
 * Each call builds its own API client, so configuration is read afresh every time.
 */
class WsConnectRepository : ConnectRepository {

    /**
     * A config with the correlation id of that key, on the backend selected for the app's own
     * realtime config (the debug panel's environment).
     */
    private fun correlatedConfig(key: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey) =
        RealtimeApiConfig(MainApplication.instance, key).apply {
            setServerEnvironment(EnvBackendModel(RealtimeApiConfig.CUSTOM_ENV_ID,
                MainApplication.instance.realtimeApiConfig.serverName, true))
        }

    @WorkerThread
    override suspend fun createAccount(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        birthDate: DateTime,
        language: String?
    ) {
        val accountsApi = AccountsApi(MainApplication.instance.realtimeApiConfig)
        val userCreationRequest = UserCreationRequest()
        userCreationRequest.email = email
        userCreationRequest.password = password
        userCreationRequest.firstname = firstName
        userCreationRequest.lastname = lastName
        userCreationRequest.birthDate = birthDate
        // Falls back to "fr" when no language is given.
        userCreationRequest.language = language ?: "fr"
        accountsApi.accounts(userCreationRequest)
    }


    /**
     * Runs on the IO dispatcher.
     */
    @WorkerThread
    override suspend fun isConnect(email: String) = withContext(Dispatchers.IO) {

        val accountsSearchPayload = AccountsSearchPayload(email)
        val response = ConnectApi.connectService.accountsSearchAsync(accountsSearchPayload)
        // True only when the search answers 204. Every other status gives false instead of
        // throwing, including 200 and error codes.
        return@withContext response.code() == 204
    }

    @Throws(CustomersApi.CustomersErrorException::class, ApiException::class)
    override suspend fun getUser(): ConnectUser {

        val customersApi =
            CustomersApi(MainApplication.instance.realtimeMaasApiConfig)

        val customerResponse = customersApi.customers()
        // Stays null when there is no loyalty card. A missing status code becomes an empty string,
        // not null.
        val connectUserFidData: ConnectUserFidData? = customerResponse.loyaltyCard?.let {
            return@let ConnectUserFidData(
                it.cardNumber,
                it.statusCode?.name ?: "",
                it.statusLabel,
                it.statusCard?.name)
        }
        // A missing or malformed birth date gives null instead of failing the whole fetch.
        // Expected form: "1990-04-23".
        val birthdate = try {
            DateTime.parse(customerResponse.birthDate, DateTimeFormat.forPattern("YYYY-MM-dd")).toDate()
        } catch (e: Exception) {
            null
        }

        // With no passes an empty list is still written, so fetching the user always resyncs the
        // stored cards.
        val dematCardList = customerResponse.dematPasses?.let { DematCard.getCards(it) } ?: emptyList()
        MainApplication.instance.database.dematCardDao().replaceCardList(dematCardList)
        // The card list is not a constructor parameter, so it is set after construction.
        return ConnectUser(
            customerResponse.firstname,
            customerResponse.lastname,
            customerResponse.email,
            birthdate,
            customerResponse.phoneNumber,
            customerResponse.civility,
            pictureUrl = customerResponse.pictureUrl,
            pictureUpdateDate = customerResponse.pictureUpdateDate,
            qrCode = customerResponse.qrCode,
            dematState = customerResponse.dematState?.name,
            connectUserFidData = connectUserFidData).apply { this.dematCardList = dematCardList }
    }


    override suspend fun logConnectEvents(
        partner: String,
        serviceName: String,
        status: String,
        message: String,
        errorFlag: Boolean,
        connectCorrelationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        // The correlation-ID key selects which stored ID this request's config uses.
        val api = LogsApi(correlatedConfig(connectCorrelationIDPrefsKey))
        val logEventsRequest = LogEventsRequest()
        // One event per request.
        logEventsRequest.logEvents = listOf(
            LogEvent().apply {
                this.partner = partner
                this.serviceName = serviceName
                this.status = status
                this.message = message
                this.errorFlag = errorFlag
            }
        )
        api.logs(logEventsRequest)
    }

    @WorkerThread
    override suspend fun registerTokens(
        accessToken: String,
        idToken: String,
        correlationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        val api = TokenApi(correlatedConfig(correlationIDPrefsKey))
        val tokenRegisterRequest = TokenRegisterRequest()
        tokenRegisterRequest.accessToken = accessToken
        tokenRegisterRequest.idToken = idToken

        api.register(tokenRegisterRequest)
    }

    /**
     * Network and server failures return false. Every other AppAuth error counts as a
     * refresh-token error.
     */
    fun isRefreshTokensError(e: AuthorizationException): Boolean =
        when (e.code) {
            AuthorizationException.GeneralErrors.NETWORK_ERROR.code,
            AuthorizationException.GeneralErrors.SERVER_ERROR.code -> false
            else -> true
        }

    /**
     * Only this exact nested code means the refresh token is unusable. A null nested error gives
     * false.
     */
    fun isRefreshTokenNoLongerValid(e: com.quavinia.fusion.api.api.ConnectApi.ConnectErrorException) =
        e.nestedError?.code == "ERR_TECH_RT_SNCFCONNECT_LOGOUT"

    companion object

    @WorkerThread
    @Throws(com.quavinia.fusion.api.api.ConnectApi.ConnectErrorException::class)
    override suspend fun unRegisterTokens(
        refreshToken: String,
        idToken: String,
        correlationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        // Fully qualified to tell it apart from the Retrofit ConnectApi object in this package.
        val api = com.quavinia.fusion.api.api.ConnectApi(correlatedConfig(correlationIDPrefsKey))
        val connectLogoutRequest = ConnectLogoutRequest()
        connectLogoutRequest.refreshToken = refreshToken
        connectLogoutRequest.idToken = idToken
        api.logout(connectLogoutRequest)
    }


    override suspend fun synchronizeTravels(userId: String) {
        val fidApi =
            FidApi(MainApplication.instance.realtimeMaasApiConfig.baseUrl)
        // Sync runs only when both values of the pair are non-null; otherwise nothing is sent and
        // no error is raised. The !! is needed because Pair properties cannot be smart-cast.
        OAuthHelper().getFreshTokens(MainApplication.instance).apply {
            if (this.first != null && this.second != null)
                fidApi.synchronize(userId, this.first!!, this.second!!)
        }
    }

}
