package com.quavinia.nfc.procedures.setting

import com.quavinia.nfc.transverse.enums.setting.intercodedata.IntercodeDataEnum
import org.joda.time.LocalDateTime
import java.io.Serializable

data class Event(
        val eventCode: String, val name: String, val intercodeData: Set<IntercodeDataEnum>?
) : Serializable {
    /**
     * Ignored by equals and hashCode; reading it before assignment throws.
     */
    lateinit var version: LocalDateTime
}
