package com.quavinia.fusion.feature.connect.repository

import com.quavinia.fusion.api.api.ConnectApi
import com.quavinia.fusion.api.api.CustomersApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import org.joda.time.DateTime

/**
 * Every member except getUser has a no-op default (isConnect is false, insertOrUpdate is 0), so an
 * implementation overrides only the calls it supports.
 */
interface  ConnectRepository {
    /**
     * Returns null when no user is available; remote failures are raised as the declared
     * exceptions rather than mapped to null.
     */
    @Throws(CustomersApi.CustomersErrorException::class, ApiException::class)
    suspend fun getUser(): ConnectUser?
    suspend fun isConnect(email: String): Boolean {
        return false
    }

    suspend fun logConnectEvents(partner: String,
                                 serviceName: String,
                                 status: String,
                                 message: String,
                                 errorFlag: Boolean,
                                 connectCorrelationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey) {

    }

    suspend fun insertOrUpdate(connectUser: ConnectUser): Long {
        return 0
    }

    suspend fun createAccount(email: String,
                      password: String,
                      firstName: String,
                      lastName: String,
                      birthDate: DateTime,
                      language: String?) {

    }

    /**
     * Unlike registerTokens, this declares ConnectErrorException, so Java callers must catch it.
     */
    @Throws(ConnectApi.ConnectErrorException::class)
    suspend fun unRegisterTokens(refreshToken: String, idToken: String, correlationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey) {

    }

    suspend fun registerTokens(accessToken: String, idToken: String, correlationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey) {

    }

    suspend fun synchronizeTravels(userId: String) {

    }
}
