package com.quavinia.nfc.procedures.setting

import java.io.Serializable
import org.joda.time.LocalDateTime

data class CardType(
    val cardTypeKey: CardTypeKey,
    val name: String,
): SettingData, Serializable {
    /**
     * Declared outside the constructor, so equals ignores it; reading it before assignment throws.
     */
    override lateinit var version: LocalDateTime
}
