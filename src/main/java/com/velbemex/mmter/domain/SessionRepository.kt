package com.velbemex.mmter.domain

import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.enums.VersionStatus
import javax.inject.Singleton

@Singleton
interface SessionRepository {
    fun payment(): String
    fun savePayment(paymentId: String)
    fun clearPayment()

    /**
     * The only nullable getter, so callers must handle a missing order.
     */
    fun orderId(): String?
    fun saveOrderId(orderId: String)
    fun clearOrderId()

    fun accountId(): String
    fun saveAccountId(account: String)
    fun clearAccountId()

    fun token(): String
    fun saveToken(token: String)
    fun clearToken()

    fun owner(): Owner
    fun saveOwner(owner: Owner)
    fun clearOwner()

    /**
     * Has no clear method, so it survives the clears of payment, order, account, token and owner.
     */
    fun correlationId(): String
    fun saveCorrelationId(correlationId: String)

    fun setNfcFeatureEnabled(isNfcFeatureEnabled: Boolean)
    fun isNfcFeatureEnabled(): Boolean

    fun setTerFeatureEnabled(isTerFeatureEnabled: Boolean)
    fun isTerFeatureEnabled(): Boolean

    fun shouldResetImportAccountIndicator(): Boolean
    fun setImportAccountIdFromV1(isImportAccountIdDone: Boolean)
    fun isImportAccountIdFromV1Done(): Boolean
    fun revokeResetImportAccountIndicator()

    fun setImportAccountIdForFullV2(isImportAccountIdDone: Boolean)
    fun isImportAccountIdForFullV2Done(): Boolean

    fun setHasThrownNfcInstallationError(hasThrownNfcInstallationError: Boolean)
    fun hasThrownNfcInstallationError(): Boolean

    fun versionStatus(): VersionStatus
    fun saveVersionStatus(versionStatus: VersionStatus)
    fun clearVersionStatus()
}
