package com.quavinia.fusion.feature.linemap.sharedpreference

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs

class LineMapsPrefs(context: Context) : AbstractPrefs(context) {

    override fun getSharedPreferenceKey(): String {
        return "LINE_MAPS_SHARED_PREFERENCES"
    }

    /**
     * Returns null when nothing has been saved under this caller-chosen key, which shares this
     * file with the selected zone entry.
     */
    fun getLineMapVersionFile(mapLineUserKey: String?): String? {
        return mPreferences.getString(mapLineUserKey, null)
    }
    fun saveLineMapVersionFile(mapLineUserKey: String?, versionFile: String?) {
        val editor = mPreferences.edit()
        editor.putString(mapLineUserKey, versionFile)
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure.
        editor.apply()
    }

    private val selectedMapZoneKey: String = "SELECTED_MAP_ZONE_TAG"

    fun loadSelectedMapZone(): String? {
        return mPreferences.getString(selectedMapZoneKey, null)
    }
    fun saveSelectedMapZone(zoneName: String?) {
        val editor = mPreferences.edit()
        editor.putString(selectedMapZoneKey, zoneName)
        editor.apply()
    }
}
