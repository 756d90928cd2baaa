package com.velbemex.mmter.data.local

import com.velbemex.mmter.ui.common.DrupalEnv
import com.velbemex.mmter.ui.common.Region

/**
 * Persists two settings, the Drupal environment and the region, each with a save and a get.
 */
interface SettingsRepository {
    /**
     * Save drupal environment
     */
    fun saveDrupalEnvironment(drupalEnv: DrupalEnv)

    /**
     * Get drupal environment, or the given default if none was saved.
     */
    fun getDrupalEnvironment(defaultDrupalEnv: DrupalEnv): DrupalEnv

    fun saveRegion(region: Region)
    fun getRegion(region: Region): Region
}
