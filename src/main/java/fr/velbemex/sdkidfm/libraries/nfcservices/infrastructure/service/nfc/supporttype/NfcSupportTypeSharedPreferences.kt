package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype

import android.content.Context
import android.content.SharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import javax.inject.Inject

/**
 * Shared preferences to store Se container types
 */
class NfcSupportTypeSharedPreferences @Inject constructor(val context: Context) {
    /**
     * The preferences file is opened on first read or write, not when this class is constructed,
     * so injecting it costs nothing.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            PREFERENCES_NAME_NFC_INITIALISE,
            Context.MODE_PRIVATE
        )
    }

    private val preferences by preferencesLazy

    companion object {
        private const val PREFERENCES_NAME_NFC_INITIALISE = "NFCIDFM_NFC_INITIALISE_SHARED_PREFERENCES"
        private const val CONTAINER_TYPE_PREF_KEY = "NFCIDFM_CONTAINER_TYPE"
    }

    /**
     * Stored as Moshi JSON under one key. The getter returns null when nothing was ever written,
     * and malformed stored JSON makes Moshi throw.
     */
    var seSupportType: SeSupportType?
        get() {
            val seSupportType = preferences.getString(CONTAINER_TYPE_PREF_KEY, null)
            return if (seSupportType != null) {
                return moshi.adapter(SeSupportType::class.java).fromJson(seSupportType)
            } else null
        }
        set(seSupportType) {
            // apply() writes to disk asynchronously, but the getter sees the new value at once.
            with(preferences.edit()) {
                putString(
                    CONTAINER_TYPE_PREF_KEY,
                    moshi.adapter(SeSupportType::class.java)
                        .indent("  ")
                        .toJson(seSupportType)
                ).apply()
                this.apply()
            }
        }


}
