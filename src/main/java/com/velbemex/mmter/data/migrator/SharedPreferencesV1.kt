package com.velbemex.mmter.data.migrator

import com.google.gson.reflect.TypeToken
import com.velbemex.mmter.R
import com.velbemex.mmter.data.local.SharedPreferences
import com.velbemex.mmter.data.migrator.modelsv1.TravelerV1
import com.velbemex.mmter.utils.GsonBuilder

class SharedPreferencesV1(
    val sharedPreferences: SharedPreferences
) {

    fun dropTravelers() {
        sharedPreferences.remove(
            R.string.mmter_shared_preferences_traveler,
            R.string.mmter_shared_preferences_traveler_key_saved_travelers
        )
    }

    /**
     * Returns null when nothing is stored under the saved-travelers key.
     */
    fun travelers(): List<TravelerV1>? {
        val json =
            sharedPreferences.getString(
                R.string.mmter_shared_preferences_traveler,
                R.string.mmter_shared_preferences_traveler_key_saved_travelers
            )
        // The anonymous TypeToken keeps the generic element type, so Gson builds TravelerV1 items.
        return json?.let { GsonBuilder.gson.fromJson(it, object : TypeToken<ArrayList<TravelerV1>>() {}.type) }
    }
}
