package com.quavinia.sdknfccommon.core.domain.settings

import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxService
import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv

/**
 * Settings come in get/save pairs. Every getter returns a non-null value, so a setting never saved
 * must still resolve to some value in the implementation.
 */
interface NfcSettingsRepository {
    fun getNfcLibBoxEnv(): LibBoxEnv
    fun saveNfcLibBoxEnv(libBoxEnv: LibBoxEnv)

    fun getNfcLibBoxService(): LibBoxService
    fun saveNfcLibBoxService(libBoxService: LibBoxService)

    fun getNfcAgentStoreEnv(): NfcAgentStoreEnv
    fun saveNfcAgentStoreEnv(nfcAgentStoreEnv: NfcAgentStoreEnv)

    fun isNfcProductTabEnabled(): Boolean
    fun saveNfcProductTabEnabled(isNfcProductTabEnabled: Boolean)

    fun isNfcAutoMaterializeAfterPaymentEnabled(): Boolean
    fun saveNfcAutoMaterializeAfterPaymentEnabled(isNfcAutoMaterializeAfterPaymentEnabled: Boolean)
}
