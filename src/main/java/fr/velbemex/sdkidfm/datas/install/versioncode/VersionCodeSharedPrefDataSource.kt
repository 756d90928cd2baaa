package fr.velbemex.sdkidfm.datas.install.versioncode

import android.content.Context
import fr.velbemex.sdkidfm.datas.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class VersionCodeSharedPrefDataSource @Inject constructor(
    private val context: Context
) {
    private val sharedPrefName: String
        get() = context.getString(R.string.shared_pref_name_data_install)

    /**
     * A missing key or a JSON null gives -1, so with nothing saved and no agent installed the two
     * codes compare equal.
     */
    fun get(): Long =
        context.getInSharedPreference(sharedPrefName, VERSION_CODE_KEY)
            ?.let { moshi.adapter(Long::class.javaObjectType).fromJson(it) } ?: -1

    /**
     * Stored as JSON text; get reads it back with the same adapter type.
     */
    fun put(versionCode: Long) {
        context.putInSharedPreference(
            sharedPrefName,
            VERSION_CODE_KEY,
            moshi.adapter(Long::class.javaObjectType).indent("  ").toJson(versionCode)
        )
    }

    companion object {
        private const val VERSION_CODE_KEY = "VERSION_CODE_KEY"
    }
}
