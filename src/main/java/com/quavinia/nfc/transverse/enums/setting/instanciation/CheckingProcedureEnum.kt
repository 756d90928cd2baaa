package com.quavinia.nfc.transverse.enums.setting.instanciation

/**
 * There is one entry, and any key other than 1 has no match here.
 */
enum class CheckingProcedureEnum(val key: Int) {
    PROC_1(1)
}
