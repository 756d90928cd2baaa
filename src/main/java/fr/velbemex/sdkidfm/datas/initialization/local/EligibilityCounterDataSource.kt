package fr.velbemex.sdkidfm.datas.initialization.local

import android.content.Context

import fr.velbemex.sdkidfm.datas.initialization.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference

import javax.inject.Inject

class EligibilityCounterDataSource @Inject constructor(
    private val context: Context,
) {

    private fun getPrefName() = context.getString(R.string.shared_pref_name_library_initialization)

    /**
     * A missing key, or a stored JSON null, yields 0.
     */
    fun get(): Int {
        // The boxed Integer type is used so the adapter can handle a nullable JSON value.
        return context.getInSharedPreference(getPrefName(), NFC_ELIGIBILITY_COUNTER_KEY)
            ?.let { moshi.adapter(Int::class.javaObjectType).fromJson(it) }
            ?: 0
    }

    /**
     * The value is stored as a JSON string, and get() parses it back. The indent only changes
     * spacing.
     */
    fun put(counter: Int) {
        context.putInSharedPreference(
            getPrefName(),
            NFC_ELIGIBILITY_COUNTER_KEY,
            moshi.adapter(Int::class.javaObjectType)
                .indent("  ")
                .toJson(counter)
        )
    }

    companion object {
        private const val NFC_ELIGIBILITY_COUNTER_KEY = "NFC_ELIGIBILITY_COUNTER_KEY"
    }
}
