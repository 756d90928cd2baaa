package com.velbemex.mmter.data.local

import android.content.Context
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.SegmenGoRepository
import javax.inject.Inject

class SharedPreferencesSegmenGoRepository @Inject constructor(val context: Context) : SegmenGoRepository {
    /**
     * The preference file is resolved once at construction and reused for every read and write.
     */
    private val sharedPreferences = getSharedPreferences()

    /**
     * Returns false until save has been called, so a fresh install reports the overlay as not yet
     * displayed.
     */
    override fun isOverlayDisplayed(): Boolean = sharedPreferences.getBoolean(
            context.getString(R.string.mmter_shared_preferences_segmen_go_overlay_displayed), false
    )

    override fun save(isOverlayDisplayed: Boolean) {
        sharedPreferences.edit().putBoolean(
                context.getString(R.string.mmter_shared_preferences_segmen_go_overlay_displayed),
                isOverlayDisplayed
        ).apply()
    }

    private fun getSharedPreferences() : android.content.SharedPreferences {
        return context.getSharedPreferences(
            context.getString(R.string.mmter_shared_preferences_segmen_go),
            Context.MODE_PRIVATE
        )
    }

}
