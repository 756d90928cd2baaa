package com.quavinia.nfc.procedures.setting

import com.quavinia.nfc.transverse.enums.setting.coding.CodingPlaceEnum

/**
 * Class to define PlaceKey
 *
 * @property placeId placeId
 * @property codingId codingId
 * @constructor Create PlaceKey
 */
data class PlaceKey(
    val placeId: String,
    val codingId: CodingPlaceEnum
) : SettingKey {
    /**
     * Joins placeId and the enum's toString with an underscore, e.g. "123" and X give "123_X".
     */
    override fun computeKeyAsString(): String {
        return "${placeId}_$codingId"
    }
}
