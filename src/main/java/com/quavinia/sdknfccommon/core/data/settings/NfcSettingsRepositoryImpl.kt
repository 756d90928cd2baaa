/*
 * Keeps the NFC settings in one private SharedPreferences file: three enum choices stored by
 * constant name, and two Boolean flags. Enum reads go through readEnum, which parses the stored
 * name and falls back to a default when nothing is stored or the name matches no constant. Writes
 * go through apply(), so later reads see the value at once while the disk write happens
 * afterwards.
 */
package com.quavinia.sdknfccommon.core.data.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxEnv
import com.quavinia.sdknfccommon.core.data.settings.model.LibBoxService
import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository

class NfcSettingsRepositoryImpl(
    private val application: Application,
    private val nfcBoxConfig: NfcBoxConfig
) : NfcSettingsRepository {

    private val settingsSharedPreferences: SharedPreferences =
        application.getSharedPreferences(NFC_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    override fun getNfcLibBoxEnv(): LibBoxEnv =
        readEnum(LIBBOX_ENV_KEY, LibBoxEnv.PRODUCTION) { LibBoxEnv.valueOf(it) }

    override fun saveNfcLibBoxEnv(libBoxEnv: LibBoxEnv) = saveString(LIBBOX_ENV_KEY, libBoxEnv.name)

    /**
     * Without a saved choice, the first service named by the host's service-id array is used.
     */
    override fun getNfcLibBoxService(): LibBoxService =
        readEnum(LIBBOX_SERVICE_KEY, defaultLibBoxService()) { LibBoxService.valueOf(it) }

    override fun saveNfcLibBoxService(libBoxService: LibBoxService) =
        saveString(LIBBOX_SERVICE_KEY, libBoxService.name)

    /**
     * Defaults to PLAYSTORE when nothing is stored or the stored name is unknown.
     */
    override fun getNfcAgentStoreEnv(): NfcAgentStoreEnv =
        readEnum(AGENT_STORE_ENV_KEY, NfcAgentStoreEnv.PLAYSTORE) { NfcAgentStoreEnv.valueOf(it) }

    override fun saveNfcAgentStoreEnv(nfcAgentStoreEnv: NfcAgentStoreEnv) =
        saveString(AGENT_STORE_ENV_KEY, nfcAgentStoreEnv.name)

    override fun isNfcProductTabEnabled(): Boolean =
        settingsSharedPreferences.getBoolean(PRODUCT_TAB_ENABLED_KEY, false)

    override fun saveNfcProductTabEnabled(isNfcProductTabEnabled: Boolean) {
        settingsSharedPreferences.edit().putBoolean(PRODUCT_TAB_ENABLED_KEY, isNfcProductTabEnabled).apply()
    }

    /**
     * Unlike the product tab flag, which defaults to false, this flag is on until false is saved.
     */
    override fun isNfcAutoMaterializeAfterPaymentEnabled(): Boolean =
        settingsSharedPreferences.getBoolean(AUTO_MATERIALIZE_KEY, true)

    override fun saveNfcAutoMaterializeAfterPaymentEnabled(isNfcAutoMaterializeAfterPaymentEnabled: Boolean) {
        settingsSharedPreferences.edit()
            .putBoolean(AUTO_MATERIALIZE_KEY, isNfcAutoMaterializeAfterPaymentEnabled).apply()
    }

    /**
     * Runs on each getNfcLibBoxService call, even when a choice is saved, because its result is
     * passed to readEnum as an argument before readEnum runs.
     */
    private fun defaultLibBoxService(): LibBoxService {
        // A resource id of 0 means no array is configured, so the lookup is skipped and the empty
        // array leads to the fallback below.
        val names = if (nfcBoxConfig.nfcServiceIdArrayResId == 0) emptyArray()
        else application.resources.getStringArray(nfcBoxConfig.nfcServiceIdArrayResId)
        // Names that match no LibBoxService constant are dropped and the first match wins. For an
        // array of "FOO" followed by a valid name, the valid one is returned; with no match at
        // all, the first declared constant is used.
        return names.mapNotNull { name -> LibBoxService.values().firstOrNull { it.name == name } }.firstOrNull()
            ?: LibBoxService.values().first()
    }

    private fun <T> readEnum(key: String, defaultValue: T, parse: (String) -> T): T =
        try {
            settingsSharedPreferences.getString(key, null)?.let(parse) ?: defaultValue
        } catch (exception: IllegalArgumentException) {
            defaultValue
        }

    private fun saveString(key: String, value: String) {
        settingsSharedPreferences.edit().putString(key, value).apply()
    }
}

/**
 * Every key below lives in this one file, so renaming a key or the file leaves saved values unread
 * and the defaults come back.
 */
private const val NFC_SHARED_PREFERENCES = "NFC_SHARED_PREFERENCES"
private const val LIBBOX_ENV_KEY = "LIBBOX_ENV_KEY"
private const val LIBBOX_SERVICE_KEY = "LIBBOX_SERVICE_KEY"
private const val AGENT_STORE_ENV_KEY = "AGENT_STORE_ENV_KEY"
private const val PRODUCT_TAB_ENABLED_KEY = "PRODUCT_TAB_ENABLED_KEY"
private const val AUTO_MATERIALIZE_KEY = "AUTO_MATERIALIZE_KEY"
