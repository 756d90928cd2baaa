package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Each INTERCODE_ suffix is its key in hex, so 1F is 31. UNKNOWN uses -1.
 */
enum class CounterPassengersStructureEnum(val key: Int) {
    UNKNOWN(-1),
    INTERCODE_00(0),
    INTERCODE_1F(31)
}
