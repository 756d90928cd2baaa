package com.quavinia.nfc.procedures.setting

import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Class to define Provider
 *
 * @property name Name of the provider
 * @constructor Create Provider
 */
data class Provider(var providerKey: ProviderKey, val name: String) : SettingData, Serializable {
    /**
     * Outside equals and copy; must be assigned before any read.
     */
    override lateinit var version: LocalDateTime
}
