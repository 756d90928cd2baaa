package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * Keys run from 1 to 3 with no 0, so each ordinal is its key minus one.
 */
enum class ValidationProcedureEnum(val key: Int) {
    PROC_1(1),
    PROC_2(2),
    PROC_3(3)
}
