package com.quavinia.nfc.procedures.setting

import org.joda.time.LocalDateTime

/**
 * Interface setting data
 */
interface SettingData {
    /**
     * Shown implementations declare this lateinit, so callers must assign it before reading.
     */
    var version: LocalDateTime
}
