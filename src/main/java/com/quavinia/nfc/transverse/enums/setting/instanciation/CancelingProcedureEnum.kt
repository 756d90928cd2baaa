package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * There is a single entry, so key 1 is the only key this enum maps.
 */
enum class CancelingProcedureEnum(val key: Int) {
    PROC_1(1)
}
