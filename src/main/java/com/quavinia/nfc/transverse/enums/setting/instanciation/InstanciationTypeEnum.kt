package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * UNDEFINED holds 0, and the other types run from 1 to 4, matching ordinals.
 */
enum class InstanciationTypeEnum(val key: Int) {
    UNDEFINED (0),
    PASS (1),
    TICKET (2),
    STORED_VALUE (3),
    RIGHT (4)
}
