package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * Interface setting key
 */
interface SettingKey : Serializable {
    /**
     * Flattens the key into one string; shown implementations join fields with underscores.
     */
    fun computeKeyAsString(): String
}
