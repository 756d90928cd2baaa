package com.quavinia.fusion.feature.connect.repository.local

import android.content.Context
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.repository.ConnectRepository
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs

/**
 * Overrides only getUser and insertOrUpdate; every other ConnectRepository call keeps the
 * interface's no-op default.
 */
class LocalConnectRepository : ConnectRepository {
    override suspend fun getUser(): ConnectUser? {
        return MainApplication.instance.database.connectUserDao().getConnectUser()
    }

    override suspend fun insertOrUpdate(connectUser: ConnectUser): Long {
        return MainApplication.instance.database.connectUserDao().insertOrUpdateConnectUser(connectUser)
    }

    /**
     * Each helper passes applicationContext, so an Activity context is never handed to
     * ConnectPrefs.
     */
    suspend fun getConnectCorrelationID(context: Context,
                                connectCallPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ): String? {
        return ConnectPrefs(context.applicationContext).getConnectCorrelationID(connectCallPrefsKey)
    }

    fun setTokensRegisteredInBackEnd(context: Context, registered: Boolean) {
        ConnectPrefs(context.applicationContext).setTokensRegisteredInBackEnd(registered)
    }

    /**
     * Only the ConnectUser table is cleared; DematCard rows stay until deleted through
     * DematCardDao.
     */
    fun clearConnectUserTable() {
        MainApplication.instance.database.connectUserDao().deleteConnectUser()
    }

    fun areTokensRegisteredInBackEnd(context: Context): Boolean {
        return ConnectPrefs(context.applicationContext).areTokensRegisteredInBackEnd()
    }

    fun clearConnectCorrelationID(context: Context,
                                  connectCallPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey) {
        ConnectPrefs(context.applicationContext).clearConnectCorrelationID(connectCallPrefsKey)
    }
}
