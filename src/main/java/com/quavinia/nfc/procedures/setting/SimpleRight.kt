package com.quavinia.nfc.procedures.setting

import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Class to define SimpleRight
 *
 * @property simpleRightKey simpleRightKey
 * @property name Name of the simpleRight
 * @constructor Create SimpleRight
 */
data class SimpleRight(
    val simpleRightKey: SimpleRightKey,
    val name: String
) : Serializable, SettingData {
    /**
     * Set after construction, never by the constructor; unread before assignment, and copy() drops
     * it.
     */
    override lateinit var version: LocalDateTime
}
