package com.quavinia.nfc.procedures.setting

import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Class to define Place
 *
 * @property placeKey placeId + codingId
 * @property name Name of the place
 * @property uncodedPlaceId uncodedPlaceId
 * @property services Services list
 */
data class Place(
    val placeKey: PlaceKey,
    val name: String,
    val uncodedPlaceId: String,
    val services: Set<Service>?
) : Serializable, SettingData {
    /**
     * Set after construction; outside equals, hashCode and copy, and reading it before assignment
     * throws.
     */
    override lateinit var version: LocalDateTime
}
