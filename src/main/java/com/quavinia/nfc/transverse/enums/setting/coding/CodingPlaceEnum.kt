package com.quavinia.nfc.transverse.enums.setting.coding

/**
 * Keys start at 1, so a key never equals its ordinal here.
 */
enum class CodingPlaceEnum(val key: Int) {
    IATA(1),
    ISENSE(2)
}
