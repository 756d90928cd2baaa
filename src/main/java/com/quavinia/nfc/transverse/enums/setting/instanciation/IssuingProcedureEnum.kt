package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Keys run from 1 to 3, each one above its ordinal.
 */
enum class IssuingProcedureEnum(val key: Int) {
    PROC_1(1),
    PROC_2(2),
    PROC_3(3)
}
