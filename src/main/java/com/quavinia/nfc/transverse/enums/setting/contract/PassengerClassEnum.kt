package com.quavinia.nfc.transverse.enums.setting.contract

/**
 * Keys are explicit and equal the ordinals, 0 to 2. Reordering entries would break that.
 */
enum class PassengerClassEnum(val key: Int) {
    FIRST_OR_SECOND_CLASS(0),
    FIRST_CLASS(1),
    SECOND_CLASS(2)
}
