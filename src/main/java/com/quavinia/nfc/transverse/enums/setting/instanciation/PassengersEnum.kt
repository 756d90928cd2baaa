package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * UNDEFINED is 0. Keys match ordinals from 0 to 4.
 */
enum class PassengersEnum(val key: Int) {
    UNDEFINED (0),
    SINGLE_PASSENGER(1),
    MULTIPLE_PASSENGERS_SAME_TYPE(2),
    MULTIPLE_PASSENGERS_MULTIPLE_TYPES(3),
    SMALL_GROUP(4)
}
